package app.home;

import B.z0_2;

import E.Z_2;
import E.f0_2;
import E.q0_2;

import androidx.compose.foundation.layout.FillElement;

import app.background.ScreenSwitcher;
import app.data.dao.DailyTotalEntity;
import app.data.dao.PaymentEntity;
import app.ui.payments.PaymentScreens;

import java.util.List;

import q.d0_2;
import q.e0_2;

public final class ResponsiveLayoutLambda implements D1.f_2 {

    public final D1.c_2 firstHandler;
    public final D1.c_2 secondHandler;
    public final f0_2 selectedState;
    public final HomeUiState uiState;
    public final f0_2 expandedState;
    public final PaymentEntity selectedPayment;
    public final f0_2 walletIdState;
    public final DailyTotalEntity dailyTotal;
    public final D1.a_2 contentAction;
    public final boolean contentFlag;
    public final D1.a_2 contentSecondAction;
    public final D1.a_2 contentThirdAction;
    public final D1.a_2 contentFourthAction;
    public final D1.e_2 contentPairCallback;
    public final D1.a_2 footerAction;
    public final D1.a_2 footerSecondAction;

    public ResponsiveLayoutLambda(D1.c_2 firstHandler, D1.c_2 secondHandler, f0_2 selectedState,
            HomeUiState uiState, f0_2 expandedState, PaymentEntity selectedPayment, f0_2 walletIdState,
            DailyTotalEntity dailyTotal, D1.a_2 contentAction, boolean contentFlag, D1.a_2 contentSecondAction,
            D1.a_2 contentThirdAction, D1.a_2 contentFourthAction, D1.e_2 contentPairCallback,
            D1.a_2 footerAction, D1.a_2 footerSecondAction) {
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.selectedState = selectedState;
        this.uiState = uiState;
        this.expandedState = expandedState;
        this.selectedPayment = selectedPayment;
        this.walletIdState = walletIdState;
        this.dailyTotal = dailyTotal;
        this.contentAction = contentAction;
        this.contentFlag = contentFlag;
        this.contentSecondAction = contentSecondAction;
        this.contentThirdAction = contentThirdAction;
        this.contentFourthAction = contentFourthAction;
        this.contentPairCallback = contentPairCallback;
        this.footerAction = footerAction;
        this.footerSecondAction = footerSecondAction;
    }

    @Override // D1.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        q.r_2 constraintsScope = (q.r_2) obj;
        E.q_2 composer = (E.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        E1.j_2.e(constraintsScope, "$this$BoxWithConstraints");
        // When bits 1–2 are clear, they are filled with 4 if f(scope) is true and 2 if not.
        // Rendering is skipped only if the masked value is 18 and x() is true. For example, input
        // 0 with f true gives 4, and 4 & 19 = 4, so it renders.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(constraintsScope) ? 4 : 2) : intValue) & 19) != 18
                || !composer.x()) {
            long constraints = constraintsScope.b;
            float maxWidth;
            // An unbounded width becomes infinity, and infinity passes the 600 check below, so
            // such constraints always take the wide layout.
            if (K0.a_2.d(constraints)) {
                int maxWidthPx = K0.a_2.h(constraints);
                maxWidth = constraintsScope.a.g0(maxWidthPx);
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            // Side-by-side layout once the available width reaches 600
            boolean wide = Float.compare(maxWidth, 600) >= 0;
            // Padding is 20 in the wide layout and 16 in the narrow one, and the same value feeds
            // the header, list and footer.
            float horizontalPadding = wide ? 20 : 16;
            // walletIdState must hold a Number, or this cast fails.
            long walletId = ((Number) this.walletIdState.getValue()).longValue();
            composer.Q(-712359839);
            f0_2 mutableState = this.selectedState;
            boolean selectedChanged = composer.f(mutableState);
            Object rememberedSelect = composer.G();
            Z_2 empty = E.l_2.a;
            // The select callback is rebuilt only when selectedState changed or the slot was
            // empty.
            if (selectedChanged || rememberedSelect == empty) {
                rememberedSelect = new InputCallback(mutableState, 1);
                composer.a0(rememberedSelect);
            }
            D1.c_2 onSelect = (D1.c_2) rememberedSelect;
            composer.p(false);
            // A new WalletOption is built on every pass, so the list keys that include it change
            // each time.
            WalletOption walletOption = new WalletOption(walletId, this.firstHandler, this.secondHandler, onSelect);
            f0_2 mutableState2 = this.expandedState;
            // An expanded state shows the full list with its toggle and collapse callbacks.
            // Otherwise a column holds the header, the list and the footer.
            if ((Boolean) mutableState2.getValue()) {
                composer.Q(-608265083);
                List all = this.uiState.all;
                composer.Q(-712354562);
                // wide is part of the key, so the toggle is rebuilt when the layout switches
                // between wide and narrow.
                boolean toggleChanged = composer.f(mutableState) | composer.g(wide) | composer.f(mutableState2);
                Object rememberedToggle = composer.G();
                if (toggleChanged || rememberedToggle == empty) {
                    rememberedToggle = new LayoutToggleLambda(wide, mutableState, mutableState2);
                    composer.a0(rememberedToggle);
                }
                D1.c_2 onToggle = (D1.c_2) rememberedToggle;
                composer.p(false);
                composer.Q(-712352064);
                boolean collapseChanged = composer.f(mutableState2);
                Object rememberedCollapse = composer.G();
                if (collapseChanged || rememberedCollapse == empty) {
                    rememberedCollapse = new ScreenSwitcher(mutableState2, 15);
                    composer.a0(rememberedCollapse);
                }
                D1.a_2 onCollapse = (D1.a_2) rememberedCollapse;
                composer.p(false);
                PaymentScreens.t(all, walletOption, horizontalPadding, onToggle, onCollapse, composer, 0);
                composer.p(false);
            } else {
                composer.Q(-607949875);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.c;
                Q.o_2 columnModifier = q.c_2.i(fillMaxWidth);
                q.d_2 verticalArrangement = q.j_2.b;
                Q.e_2 horizontalAlignment = Q.b_2.o;
                q.u_2 columnPolicy = q.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int hash = composer.P_3;
                q0_2 locals = composer.m();
                Q.o_2 materializedModifier = Q.a_2.d(composer, columnModifier);
                p0.k_2.c.getClass();
                p0.i_2 factory = p0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                p0.h_2 setPolicy = p0.j_2.f;
                E.d_2.Q(setPolicy, composer, columnPolicy);
                p0.h_2 setLocals = p0.j_2.e;
                E.d_2.Q(setLocals, composer, locals);
                p0.h_2 setHash = p0.j_2.g;
                if (composer.O_3 || !E1.j_2.a(composer.G(), hash)) {
                    E.m_2.k(hash, composer, hash, setHash);
                }
                p0.h_2 setModifier = p0.j_2.d;
                E.d_2.Q(setModifier, composer, materializedModifier);
                HomeUiState state = this.uiState;
                q.F_2.a(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a,
                        horizontalPadding, 10), q.j_2.d, new q.g_2(8), 0, 0, null,
                        M.g_2.b(1859022851, new HeaderContentLambda(0, state), composer), composer, 1573296);
                DailyTotalEntity dailyTotalEntity = this.dailyTotal;
                D1.a_2 action2 = this.contentAction;
                boolean flag = this.contentFlag;
                D1.a_2 action3 = this.contentSecondAction;
                D1.a_2 action4 = this.contentThirdAction;
                D1.a_2 action5 = this.contentFourthAction;
                D1.e_2 pairCallback = this.contentPairCallback;
                // In the wide layout the list and the detail pane sit side by side in one row.
                if (wide) {
                    composer.Q(-1923124288);
                    Q.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(q.v_2.a(), horizontalPadding, 0.0f, 2);
                    e0_2 rowPolicy = d0_2.b(new q.g_2(22), Q.b_2.m, composer, 6);
                    int rowHash = composer.P_3;
                    q0_2 rowLocals = composer.m();
                    Q.o_2 rowMaterialized = Q.a_2.d(composer, rowModifier);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    E.d_2.Q(setPolicy, composer, rowPolicy);
                    E.d_2.Q(setLocals, composer, rowLocals);
                    if (composer.O_3 || !E1.j_2.a(composer.G(), rowHash)) {
                        E.m_2.k(rowHash, composer, rowHash, setHash);
                    }
                    E.d_2.Q(setModifier, composer, rowMaterialized);
                    Q.o_2 listModifier = q.f0_2.a(1.0f);
                    float f5 = 12;
                    q.g_2 listSpacing = new q.g_2(f5);
                    composer.Q(2085644889);
                    boolean listChanged = composer.h(state) | composer.f(dailyTotalEntity) | composer.f(action2)
                            | composer.g(flag) | composer.f(action3) | composer.f(action4) | composer.f(walletOption);
                    PaymentEntity selected = this.selectedPayment;
                    // Only the wide list takes the selected payment, so only its key includes it.
                    boolean listChangedAll = listChanged | composer.f(selected) | composer.f(action5)
                            | composer.f(pairCallback);
                    Object rememberedList = composer.G();
                    if (listChangedAll || rememberedList == empty) {
                        rememberedList = new WideListContentLambda(state, dailyTotalEntity, action2, flag, action3,
                                action4, walletOption, selected, action5, pairCallback);
                        composer.a0(rememberedList);
                    }
                    D1.c_2 listContent = (D1.c_2) rememberedList;
                    composer.p(false);
                    k1.h_2.b(listModifier, null, null, false, listSpacing, null, null, false, listContent, composer,
                            24576, 238);
                    // With no selection, the value comes from state.recent and may still be null,
                    // which the check below handles.
                    if (selected == null) {
                        selected = (PaymentEntity) s1.l_2.U(state.recent);
                    }
                    Q.o_2 detailModifier = androidx.compose.foundation.layout.b_2.f(s1.x_2.i(
                            androidx.compose.foundation.layout.b_2.j(q.f0_2.a(1.1f).e(fillMaxWidth), 0.0f, 0.0f,
                                    0.0f, f5, 7),
                            3, ((h2.i_2) composer.k(h2.f_2.e)).i, u.e_2.b(26)), 24);
                    q.u_2 detailPolicy = q.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int detailHash = composer.P_3;
                    q0_2 detailLocals = composer.m();
                    Q.o_2 detailMaterialized = Q.a_2.d(composer, detailModifier);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    E.d_2.Q(setPolicy, composer, detailPolicy);
                    E.d_2.Q(setLocals, composer, detailLocals);
                    if (composer.O_3 || !E1.j_2.a(composer.G(), detailHash)) {
                        E.m_2.k(detailHash, composer, detailHash, setHash);
                    }
                    E.d_2.Q(setModifier, composer, detailMaterialized);
                    // A null selection renders PaymentScreens.l instead of the detail.
                    if (selected == null) {
                        composer.Q(1799715699);
                        PaymentScreens.l(0, composer);
                        composer.p(false);
                    } else {
                        composer.Q(1799716269);
                        PaymentScreens.j(selected, walletOption, true, composer, 384);
                        composer.p(false);
                    }
                    // The two p(true) calls close the detail column and then the row, each opened
                    // with U(). The p(false) ends the group opened by Q(-1923124288).
                    composer.p(true);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.Q(-1921966283);
                    Q.o_2 listModifier = androidx.compose.foundation.layout.b_2.h(q.v_2.a(), horizontalPadding, 0.0f, 2);
                    q.g_2 listSpacing = new q.g_2(12);
                    composer.Q(1462028078);
                    boolean listChanged = composer.h(state) | composer.f(dailyTotalEntity) | composer.f(action2)
                            | composer.g(flag) | composer.f(action3) | composer.f(action4) | composer.f(walletOption)
                            | composer.f(action5) | composer.f(pairCallback);
                    Object rememberedList = composer.G();
                    if (listChanged || rememberedList == empty) {
                        rememberedList = new CompactListContentLambda(state, dailyTotalEntity, action2, flag, action3,
                                action4, walletOption, action5, pairCallback);
                        composer.a0(rememberedList);
                    }
                    D1.c_2 listContent = (D1.c_2) rememberedList;
                    composer.p(false);
                    k1.h_2.b(listModifier, null, null, false, listSpacing, null, null, false, listContent, composer,
                            24576, 238);
                    composer.p(false);
                }
                // This group is shared by both list layouts, so the expand callback keeps one slot
                // whichever branch ran.
                composer.Q(1462045150);
                boolean expandChanged = composer.f(mutableState2);
                Object rememberedExpand = composer.G();
                if (expandChanged || rememberedExpand == empty) {
                    rememberedExpand = new ScreenSwitcher(mutableState2, 16);
                    composer.a0(rememberedExpand);
                }
                D1.a_2 onExpand = (D1.a_2) rememberedExpand;
                composer.p(false);
                PaymentScreens.c(horizontalPadding, onExpand, this.footerAction, this.footerSecondAction, composer, 0);
                // Closes the outer column, then the group opened by Q(-607949875).
                composer.p(true);
                composer.p(false);
            }
            // The bottom sheet is used only in the narrow layout and only when a payment is
            // selected, because the wide layout shows it in the detail pane.
            if (!wide) {
                PaymentEntity paymentEntity = this.selectedPayment;
                if (paymentEntity != null) {
                    composer.Q(-712267776);
                    boolean dismissChanged = composer.f(mutableState);
                    Object rememberedDismiss = composer.G();
                    if (dismissChanged || rememberedDismiss == empty) {
                        rememberedDismiss = new ScreenSwitcher(mutableState, 17);
                        composer.a0(rememberedDismiss);
                    }
                    D1.a_2 onDismiss = (D1.a_2) rememberedDismiss;
                    composer.p(false);
                    z0_2.a(onDismiss, null, z0_2.f(6, 2, composer, true), 0.0f, null,
                            ((B.p_2) composer.k(B.r_2.a)).p, 0L, 0.0f, 0L, null, null, null,
                            M.g_2.b(-1711444173, new BottomSheetContentLambda(paymentEntity, walletOption, mutableState),
                                    composer),
                            composer, 0, 384);
                }
            }
        } else {
            composer.L();
        }
        return r1.n_2.a;
    }
}
