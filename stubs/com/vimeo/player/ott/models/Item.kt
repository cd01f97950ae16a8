// Stand-in for the player library.
package com.vimeo.player.ott.models

open class Item(val id: Long)
