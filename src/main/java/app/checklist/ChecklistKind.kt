package app.checklist

/** Setup steps in the order shown. names are stored in "setup_manual". */
enum class ChecklistKind {
    LISTENER, RESTRICTED, BATTERY, HIBERNATION, AUTOSTART, NOTIFICATIONS, YAPE, VOICE
}
