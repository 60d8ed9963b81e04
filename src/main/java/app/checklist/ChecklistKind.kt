package app.checklist

/** Setup steps in the order shown. StepCard picks its confirm label by ordinal (YAPE 6, VOICE 7); names are stored in "setup_manual". */
enum class ChecklistKind {
    LISTENER, RESTRICTED, BATTERY, HIBERNATION, AUTOSTART, NOTIFICATIONS, YAPE, VOICE
}
