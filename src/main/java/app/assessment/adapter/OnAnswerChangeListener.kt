package app.assessment.adapter

/** Told when the answer to the current question changes, so the options can be redrawn. */
interface OnAnswerChangeListener {
    fun onAnswerUpdate()
}
