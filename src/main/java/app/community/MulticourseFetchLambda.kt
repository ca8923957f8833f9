package app.community

class MulticourseFetchLambda : suspend (String) -> Any? {

    override suspend fun invoke(
        p1: String
    ): Any? {
        // p1 is ignored; each call queries appDataApi again, with no caching.
        return NewPostgresRemoteConfigApiHandler.appDataApi.getMultiCourseEnrolledData()
    }
}
