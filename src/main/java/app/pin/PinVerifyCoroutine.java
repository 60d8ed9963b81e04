/*
 * Handles a finished four-character PIN entry according to the screen's current step: it checks
 * the PIN against a salted hash kept in SharedPreferences with growing lockouts, screens a new PIN
 * for weak patterns, and confirms it before saving a fresh salt and hash. The constructor captures
 * the screen's MutableState holders and the store, create copies them into a new instance, and
 * invoke runs invokeSuspend on that copy once. Outcomes reach the caller only through the shared
 * step, errorMessage and pinConfirm states or through onSuccess. invokeSuspend has no suspension
 * point, so one call always runs it to completion.
 */
package app.pin;

import storage.PinStore;

import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.vault.FailedAttempts;
import app.vault.LockoutState;
import app.vault.PinUnlocked;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;


public final class PinVerifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read once per run; when true the entry is ignored and the input is left as typed.
     */
    public final boolean locked;
    public final MutableState pinInput;
    public final PinStore pinStore;
    public final PinAction action;
    public final Function0 onSuccess;
    public final MutableState step;
    public final MutableState errorMessage;
    /**
     * Holds the first entry of a new PIN between the NEW and CONFIRM steps, and is reset to empty
     * on a mismatch.
     */
    public final MutableState pinConfirm;

    public PinVerifyCoroutine(boolean locked, MutableState pinInput, PinStore pinStore, PinAction action, Function0 onSuccess, MutableState step, MutableState errorMessage, MutableState pinConfirm, Continuation continuation) {
        // The arity of 2 matches the two arguments taken by invoke.
        super(2, continuation);
        this.locked = locked;
        this.pinInput = pinInput;
        this.pinStore = pinStore;
        this.action = action;
        this.onSuccess = onSuccess;
        this.step = step;
        this.errorMessage = errorMessage;
        this.pinConfirm = pinConfirm;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance through create and runs invokeSuspend on it once.
        PinVerifyCoroutine coroutine = (PinVerifyCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and the copy shares the same MutableState objects, so its
        // writes are seen by the screen.
        return new PinVerifyCoroutine(this.locked, this.pinInput, this.pinStore, this.action, this.onSuccess, this.step, this.errorMessage, this.pinConfirm, continuation);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        // Rethrows if the continuation was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(resumeResult);
        MutableState input = this.pinInput;
        // Acts only on exactly four characters while not locked. Otherwise nothing changes.
        if (((String) input.getValue()).length() == 4 && !this.locked) {
            String pin = (String) input.getValue();
            // The input is cleared before processing, so the next keypress starts a new entry
            // whatever this one's outcome.
            input.setValue("");
            MutableState stepState = this.step;
            PinStep current = (PinStep) stepState.getValue();
            MutableState errorState = this.errorMessage;
            switch (current) {
                case VERIFY:
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences prefs = this.pinStore.prefs;
                    // Holds an absolute time in epoch milliseconds; 0 means no lockout is in
                    // force.
                    long until = prefs.getLong("until", 0L);
                    PinUnlocked unlocked = PinUnlocked.INSTANCE;
                    Object result;
                    // While locked out, the PIN is not checked and the failure count does not
                    // rise.
                    if (currentTimeMillis < until) {
                        result = new LockoutState(until);
                    } else {
                        String saltString = prefs.getString("salt", null);
                        byte[] salt;
                        if (saltString != null) {
                            // NO_WRAP is the same flag used when these values are
                            // written.
                            salt = Base64.decode(saltString, Base64.NO_WRAP);
                        } else {
                            salt = null;
                        }
                        String hashString = prefs.getString("hash", null);
                        byte[] hash;
                        if (hashString != null) {
                            hash = Base64.decode(hashString, Base64.NO_WRAP);
                        } else {
                            hash = null;
                        }
                        // A missing salt or hash is treated as a wrong PIN and takes the failure
                        // path below.
                        if (salt != null && hash != null && MessageDigest.isEqual(hash, PinStore.hash(salt, pin))) {
                            // A match resets the failure count and lockout; commit writes
                            // synchronously before the action below runs.
                            prefs.edit().putInt("fails", 0).putLong("until", 0L).commit();
                            result = unlocked;
                        } else {
                            // The lockout grows with the number of consecutive failures.
                            int fails = prefs.getInt("fails", 0) + 1;
                            long lockoutMillis;
                            if (fails < 5) {
                                lockoutMillis = 0L;
                            } else if (fails == 5) {
                                lockoutMillis = 30000L;
                            } else if (fails == 6) {
                                lockoutMillis = 60000L;
                            } else if (fails == 7) {
                                lockoutMillis = 300000L;
                            } else if (fails == 8) {
                                lockoutMillis = 900000L;
                            } else {
                                lockoutMillis = 3600000L;
                            }
                            // until is stored as now plus the lockout, or 0 when no lockout
                            // applies.
                            prefs.edit().putInt("fails", fails).putLong("until", lockoutMillis > 0L ? currentTimeMillis + lockoutMillis : 0L).commit();
                            if (lockoutMillis > 0L) {
                                result = new LockoutState(currentTimeMillis + lockoutMillis);
                            } else {
                                // fails is below 5 on this path, so the count runs from 4 down to
                                // 1; for example, a third failure reports 5 - 3 = 2.
                                int attemptsLeft = 5 - fails;
                                result = new FailedAttempts(attemptsLeft >= 0 ? attemptsLeft : 0);
                            }
                        }
                    }
                    if (Intrinsics.areEqual(result, unlocked)) {
                        PinAction action = this.action;
                        if (action != PinAction.UNLOCK) {
                            // CHANGE moves to NEW so a replacement is entered; REMOVE clears every
                            // key in the preferences file before calling onSuccess; CREATE changes
                            // nothing here.
                            if (action == PinAction.CHANGE) {
                                errorState.setValue(null);
                                stepState.setValue(PinStep.NEW);
                            } else if (action == PinAction.REMOVE) {
                                prefs.edit().clear().commit();
                                this.onSuccess.invoke();
                            } else if (action != PinAction.CREATE) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            this.onSuccess.invoke();
                        }
                    } else if (result instanceof FailedAttempts) {
                        errorState.setValue("PIN incorrecto. Te quedan " + ((FailedAttempts) result).attemptsLeft + " intentos.");
                    } else if (result instanceof LockoutState) {
                        // A lockout shows no error text; the stored until time alone records it.
                        errorState.setValue(null);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    break;
                case NEW:
                    // Checks whether every character equals the first; for example "7777" stays
                    // repeated, while "7778" is cleared at position 3.
                    boolean repeated = true;
                    for (int position = 0; position < pin.length(); position++) {
                        if (pin.charAt(position) != pin.charAt(0)) {
                            repeated = false;
                            break;
                        }
                    }
                    // Rejects a single repeated digit and common sequences.
                    if (!repeated && !SetsKt.setOf(new String[]{"1234", "4321", "0123", "1212", "2580"}).contains(pin)) {
                        // The accepted PIN waits in pinConfirm to be compared with the next entry.
                        this.pinConfirm.setValue(pin);
                        errorState.setValue(null);
                        stepState.setValue(PinStep.CONFIRM);
                        return Unit.INSTANCE;
                    }
                    // The step stays NEW, so the user types another candidate.
                    errorState.setValue("Ese PIN es muy fácil de adivinar. Elige otro.");
                    break;
                case CONFIRM:
                    MutableState confirmState = this.pinConfirm;
                    if (Intrinsics.areEqual(pin, (String) confirmState.getValue())) {
                        PinStore pinStore = this.pinStore;
                        // Length 4 is already guaranteed at this point, so this loop tests that
                        // each character lies between '0' and '9'; otherwise the exception below
                        // propagates out of invokeSuspend.
                        boolean validFormat = pin.length() == 4;
                        for (int index = 0; validFormat && index < pin.length(); index++) {
                            char digit = pin.charAt(index);
                            if (digit < '0' || digit > '9') {
                                validFormat = false;
                            }
                        }
                        if (validFormat) {
                            // A new 16-byte random salt is drawn on each save, so the same PIN
                            // gives a different stored hash each time.
                            byte[] salt = new byte[16];
                            new SecureRandom().nextBytes(salt);
                            String encodedSalt = Base64.encodeToString(salt, Base64.NO_WRAP);
                            String encodedHash = Base64.encodeToString(PinStore.hash(salt, pin), Base64.NO_WRAP);
                            SharedPreferences.Editor editor = (pinStore.prefs).edit();
                            editor.putString("salt", encodedSalt);
                            editor.putString("hash", encodedHash);
                            editor.putInt("fails", 0);
                            editor.putLong("until", 0L);
                            // The failure count and lockout are reset together with the new
                            // credentials before onSuccess runs.
                            editor.commit();
                            this.onSuccess.invoke();
                            return Unit.INSTANCE;
                        }
                        throw new IllegalArgumentException("PIN inválido");
                    }
                    // On a mismatch the first entry is discarded and the flow returns to NEW, so
                    // both entries must be typed again.
                    errorState.setValue("Los PIN no coinciden. Empieza de nuevo.");
                    confirmState.setValue("");
                    stepState.setValue(PinStep.NEW);
                    break;
                // Entries made during the FORGOT step are consumed without effect.
                case FORGOT:
                    return Unit.INSTANCE;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
