package app.analytics

/** Told when the item snapped into place changes. */
interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
