/*
 * Singleton one-argument lambda for the social meta tag block of the dynamic link: it sets the
 * title, description and image that link previews show when the invite is shared.
 */
package app.halloffame.quizinvite;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SocialMetaTagInitializer extends Lambda implements Function1 {
    public static final SocialMetaTagInitializer INSTANCE = new SocialMetaTagInitializer();

    public SocialMetaTagInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DynamicLink.SocialMetaTagParameters.Builder builder = (DynamicLink.SocialMetaTagParameters.Builder) obj;
        builder.setTitle( "Prepwise | Career Preparation App");
        builder.setDescription( "Online Courses, job training & interviews");
        // The image is passed as a parsed Uri, because the builder takes a Uri rather than a
        // string.
        builder.setImageUrl(Uri.parse("https://cdn.example/1669877869322QuizInvite(2)(1).png"));
        return Unit.INSTANCE;
    }
}
