package app.beltalix.factory;

import app.community.profileimage.CommunityProfileImagePresenter;
import j.i.a.l.profileimage.callback.MessageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory function that builds a CommunityProfileImagePresenter on each call from the captured
 * provider and the holder's view.
 */
public final class LessonRecordMapper extends Lambda implements Function1<e.a.a.e.a_2, CommunityProfileImagePresenter> {
    public final e.a.c.a.a_2 $provider;

    public LessonRecordMapper(e.a.c.a.a_2 scopeProvider) {
        super(1);
        this.$provider = scopeProvider;
    }

    @Override
    public CommunityProfileImagePresenter invoke(e.a.a.e.a_2 parametersHolder) {
        e.a.a.e.a_2 parametersHolder2 = parametersHolder;
        Intrinsics.g(parametersHolder2, "<name for destructuring parameter 0>");
        // The holder's a() value must be a MessageView; any other type fails this cast with
        // ClassCastException.
        return new CommunityProfileImagePresenter(l.c.y.a_2.l(this.$provider), (MessageView) parametersHolder2.a());
    }
}
