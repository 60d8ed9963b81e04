/*
 * Handles a checklist step being ticked or unticked. It adds or removes the step's kind in a
 * shared MutableState set of manually completed kinds, then writes the whole set to
 * SharedPreferences as enum names. The in-memory state is updated first and the saved copy is
 * rebuilt from it, so both hold the same contents after each call.
 */
package app.background;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.SharedPreferences;

import app.checklist.ChecklistItem;
import app.checklist.ChecklistKind;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import pe.zalrerel.app.MainActivity;

public final class ManualSetupToggle implements Function2 {
    public final MainActivity activity;
    public final MutableState state;

    public ManualSetupToggle(MainActivity activity, MutableState mutableState) {
        this.activity = activity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object step, Object checkedValue) {
        ChecklistItem item = (ChecklistItem) step;
        boolean checked = (Boolean) checkedValue;
        Intrinsics.checkNotNullParameter(item, "step");
        ChecklistKind kind = item.kind;
        MutableState mutableState = this.state;
        Set updated;
        if (checked) {
            Set value = (Set) mutableState.getValue();
            Intrinsics.checkNotNullParameter(value, "<this>");
            // The current set is copied, not changed in place, so the state receives a new set
            // object. The capacity leaves room for the one added kind, and adding a kind that is
            // already present changes nothing.
            updated = new LinkedHashSet<>(MapsKt.mapCapacity(value.size() + 1));
            updated.addAll(value);
            updated.add(kind);
        } else {
            updated = SetsKt.minus((Set) mutableState.getValue(), kind);
        }
        mutableState.setValue(updated);
        Iterable manual = (Set) mutableState.getValue();
        // Each kind is stored by its enum name, so a saved entry no longer matches a ChecklistKind
        // constant after that constant is renamed.
        ArrayList storedValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(manual, 10));
        for (ChecklistKind checklistKind : (Iterable<ChecklistKind>) manual) {
            storedValues.add(checklistKind.name());
        }
        Set stored = CollectionsKt.toSet(storedValues);

        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // This is the same zalrerel_prefs file that SetupActions and StartupAction use; apply
        // queues the disk write and returns without waiting for it.
        SharedPreferences sharedPreferences = context.getSharedPreferences("zalrerel_prefs", Context.MODE_PRIVATE);
        sharedPreferences.edit()
                .putStringSet("setup_manual", stored)
                .apply();
        return Unit.INSTANCE;
    }
}
