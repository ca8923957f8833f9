/*
 * Holds the suspended state of the presenter's course-name lookup: the resume point in label, the
 * delivered result and two saved locals.
 */
package app.brinotia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation for the presenter's getCourseName suspend call
@DebugMetadata(c = "com.belmetor.beltalix.brinotia.BrinoTiaPresenter", f = "BrinoTiaPresenter.kt", l = 479, m = "getCourseName")
public final class CourseNameContinuation extends ContinuationImpl {
    public final BrinoTiaPresenter presenter;
    public int label;
    public Object result;
    public Object savedFirst;
    public Object savedSecond;

    public CourseNameContinuation(BrinoTiaPresenter presenter, Continuation<? super CourseNameContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering fetchCourseDetail with this object,
        // while the lower bits keep the suspension point reached.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.fetchCourseDetail(this);
    }
}
