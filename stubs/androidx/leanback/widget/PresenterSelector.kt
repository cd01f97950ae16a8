// Stand-in for the TV UI library.
package androidx.leanback.widget

abstract class PresenterSelector
