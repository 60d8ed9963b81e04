package app.background;

import E.f0_2;

import android.content.Context;
import android.content.SharedPreferences;

import app.setup.ChecklistItem;
import app.setup.ChecklistKind;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import pe.zalrerel.app.MainActivity;

import s1.l_2;
import s1.n_2;
import s1.x_2;
import s1.y_2;

/**
 * Receives a checklist item and its new checked state. It updates the set of manually ticked
 * kinds, then persists that set.
 */
public final class ManualSetupToggle implements Function2 {
    public final MainActivity activity;
    public final f0_2 state;

    public ManualSetupToggle(MainActivity activity, f0_2 mutableState) {
        this.activity = activity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChecklistItem item = (ChecklistItem) obj;
        boolean checked = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(item, "step");
        ChecklistKind key = item.kind;
        f0_2 mutableState = this.state;
        AbstractCollection collection;
        if (checked) {
            Set value = (Set) mutableState.getValue();
            Intrinsics.checkNotNullParameter(value, "<this>");
            // The set is copied rather than changed in place, so the state receives a new value.
            // Checking an item already in the set leaves its contents unchanged.
            collection = new LinkedHashSet<>(x_2.v(value.size() + 1));
            collection.addAll((Collection) value);
            collection.add(key);
        } else {
            collection = y_2.J((Set) mutableState.getValue(), key);
        }
        mutableState.setValue(collection);
        // The set is read back from the state and stored by enum name under "setup_manual".
        // Renaming a ChecklistKind constant leaves earlier stored names unmatched.
        Iterable manual = (Set) mutableState.getValue();
        ArrayList storedValues = new ArrayList<>(n_2.O(manual));
        for (ChecklistKind checklistKind : (Iterable<ChecklistKind>) manual) {
            storedValues.add(checklistKind.name());
        }
        Set stored = l_2.i0(storedValues);

        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("zalrerel_prefs", 0);
        sharedPreferences.edit()
                .putStringSet("setup_manual", stored)
                .apply();
        return Unit.INSTANCE;
    }
}
