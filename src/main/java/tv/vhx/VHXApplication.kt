/*
 * Holds one process-wide Preferences object whose userId starts null and can be changed.
 */
package tv.vhx

object VHXApplication {
    val preferences = Preferences()
}

class Preferences(var userId: Long? = null)
