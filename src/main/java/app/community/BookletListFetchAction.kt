package app.community

// Network source for the booklet list store; the store key is ignored in favour of the captured course id.
class BookletListFetchAction(private val courseId: String) {
    /**
     * Exceptions propagate to the caller; nothing is wrapped in Resource here.
     */
    suspend operator fun invoke(key: String) =
            BookletCourseHandler.bookletService.getBookletList(courseId)
}
