/*
 * Keeps the ordered list of actions shown on a details row and shows or hides them by action kind.
 */
package tv.vhx.tv.details

class ItemDetailsOverviewRow {
    val actions = mutableListOf<ActionType>()

    sealed class ActionType {
        data object RESUME : ActionType()
        data class BUY_OR_RENT(val text: String) : ActionType()
    }

    fun setActionVisibility(type: ActionType, visible: Boolean) {
        // Matching is by subclass, so a new BUY_OR_RENT replaces the old one whatever its text,
        // and a shown action moves to the end.
        actions.removeAll { it::class == type::class }
        if (visible) actions.add(type)
    }

    /**
     * A null showResume hides RESUME just as false does.
     */
    fun notifyActionsChanged(showResume: Boolean?) = setActionVisibility(ActionType.RESUME, showResume == true)
}
