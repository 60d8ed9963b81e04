package app.checklist

/** One step of the setup checklist. */
data class ChecklistItem(
    @JvmField val kind: ChecklistKind,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val instructions: List<String>,
    @JvmField val actionLabel: String,
    @JvmField val confirmable: Boolean,
    @JvmField val done: Boolean,
)
