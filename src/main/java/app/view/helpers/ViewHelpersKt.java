/*
 * Stateless static helpers that bundle short runs of calls so a screen can make them in one step:
 * building strings with StringBuilder or concatenation, Kotlin-style null checks through
 * Intrinsics, a color or visibility change followed by a view lookup, Picasso request setup, map
 * filling, logging and analytics events. The class keeps no fields, so calls share nothing except
 * the objects the caller passes in, such as a StringBuilder, map, Intent or view. Where a helper
 * does several things, it does them in the written order. An exception from an earlier step, such
 * as a failed null check, stops the later steps.
 */
package app.view.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.Sessions;
import com.belmetor.beltalix.feedback.SubjectiveFeedbackActivity;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import com.belmetor.beltalix.jobform.JobFormActivity;
import com.belmetor.beltalix.jobform.ZalviNorActivity;
import com.belmetor.beltalix.learn.LearnActivity;
import com.belmetor.beltalix.models.FaqEntry;
import com.belmetor.beltalix.profile.EditUserProfileActivity;
import com.belmetor.beltalix.profile.ProfileActivity;
import com.belmetor.beltalix.role_select.RoleSelectActivity;
import com.belmetor.beltalix.task.TaskActivity;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.dropbox.android.external.store4.Fetcher;
import com.dropbox.android.external.store4.SourceOfTruth;
import com.dropbox.android.external.store4.Store;
import com.dropbox.android.external.store4.StoreBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.analytics.AnalyticsHelpers;
import app.analytics.DeeplinkNudgeManager;
import app.announcements.listeners.SessionsAdapter;
import app.beltalix.home.JobCategoryFragment;
import app.jobs.singlecategory.JobListFragment;
import app.prefs.AppPreferences;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.GlobalScope;
import com.squareup.picasso.Callback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Small shared helpers that several screens call for string building, null checks,
 * view lookups and analytics events.
 */
public class ViewHelpersKt {
    /**
     * Maps a value measured from an origin onto a new scale and then shifts it. For value 5,
     * origin 2, scale 3 and offset 1 the result is (5 - 2) * 3 + 1 = 10. NaN or infinite inputs
     * pass straight through the float arithmetic.
     */
    public static float subtractScaleAdd(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    /**
     * Every step uses int arithmetic. The product is formed first and can wrap past
     * Integer.MAX_VALUE, the division truncates toward zero, and a zero divisor throws
     * ArithmeticException. For 7, 3, 4 and 2 the result is 21 / 4 + 2 = 5 + 2 = 7.
     */
    public static int multiplyDivideAdd(int value, int multiplier, int divisor, int offset) {
        return ((value * multiplier) / divisor) + offset;
    }

    /**
     * Throws if the fragment is null, reporting paramName as the parameter name. It then opens the
     * fragment's filter window before the lookup, so the returned view reflects the state after
     * that call.
     */
    public static View findTabView(JobListFragment fragment, String paramName, int viewId) {
        Intrinsics.checkNotNullParameter(fragment, paramName);
        fragment.showFilterWindow();
        return fragment.findViewCached(viewId);
    }

    /**
     * Only validates. The arguments are checked in order, and the first null one throws with its
     * matching name, so the arguments after it are never checked.
     */
    public static void checkCourseDetailArgs(IntRef first, String firstName, IntRef second, String secondName, ObjectRef third, String thirdName, JourneyCourseDetailActivity activity, String activityName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
        Intrinsics.checkNotNullParameter(activity, activityName);
    }

    /**
     * Runs the same ordered null checks as checkCourseDetailArgs, for two object refs and the
     * activity, and returns nothing.
     */
    public static void checkCourseArgs(ObjectRef first, String firstName, ObjectRef second, String secondName, JourneyCourseDetailActivity activity, String activityName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(activity, activityName);
    }

    /**
     * Runs ordered null checks for the job detail screen. The first null argument throws and the
     * remaining checks are skipped.
     */
    public static void checkJobDetailArgs(ObjectRef first, String firstName, ObjectRef second, String secondName, JobDetailActivity activity, String activityName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(activity, activityName);
    }

    /**
     * The explicit check throws on a null timestamp before it is unboxed. The result is whatever
     * DeeplinkNudgeManager.isOlderThan20Minutes reports for that long value.
     */
    public static boolean checkNonNullTimestamp(Long timestamp, AnalyticsHelpers analytics) {
        Intrinsics.checkNotNull(timestamp);
        return DeeplinkNudgeManager.isOlderThan20Minutes(timestamp.longValue());
    }

    /**
     * After the null check, tab styles are reset and then the filter tabs are hidden, in that
     * order. The view read from the cache is therefore taken after both calls.
     */
    public static View findRowView(JobListFragment fragment, String paramName, int viewId) {
        Intrinsics.checkNotNullParameter(fragment, paramName);
        fragment.resetTabStyles();
        fragment.hideFilterTabs();
        return fragment.findViewCached(viewId);
    }

    /**
     * ResourcesCompat resolves the color with the given theme, which lets themed color resources
     * resolve on older API levels. The lookup goes through the activity's view cache rather than
     * findViewById.
     */
    public static View setProTextAndFindView(ZalviNorActivity activity, int colorRes, Resources.Theme theme, TextView textView, int viewId) {
        textView.setTextColor(ResourcesCompat.getColor(activity.getResources(), colorRes, theme));
        return activity._$_findCachedViewById(viewId);
    }

    /**
     * ContextCompat resolves the color resource against the activity. The card background is set
     * before the cached lookup returns the requested view.
     */
    public static View setCardColorAndFindView(RoleSelectActivity activity, int colorRes, CardView cardView, int viewId) {
        cardView.setCardBackgroundColor(ContextCompat.getColor(activity, colorRes));
        return activity._$_findCachedViewById(viewId);
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for a string it cannot read. In that case the text color is left
     * unchanged and no view is looked up.
     */
    public static View setTaskTextColorAndFind(String color, TextView textView, TaskActivity activity, int viewId) {
        textView.setTextColor(Color.parseColor(color));
        return activity._$_findCachedViewById(viewId);
    }

    /**
     * Follows the same parsing rules as setTaskTextColorAndFind. A bad color string throws before
     * the card is touched.
     */
    public static View setTaskCardColorAndFind(String color, CardView cardView, TaskActivity activity, int viewId) {
        cardView.setCardBackgroundColor(Color.parseColor(color));
        return activity._$_findCachedViewById(viewId);
    }

    /**
     * first and config are only null-checked, and the store is built from fetcher and
     * fetcherConfig alone. Its coroutines run in GlobalScope, so they are not tied to the
     * lifecycle of any screen that creates the store.
     */
    public static Store createStore(Fetcher first, String firstName, SourceOfTruth config, String configName, Fetcher fetcher, SourceOfTruth fetcherConfig) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(config, configName);
        Intrinsics.checkNotNullParameter(fetcher, "fetcher");
        return StoreBuilder.Companion.from(fetcher, fetcherConfig).scope(GlobalScope.INSTANCE).build();
    }

    /**
     * Writes the string first and then fetches the activity's preferences helper.
     * Objects.requireNonNull throws NullPointerException if the activity returns none, and by then
     * the write has already happened.
     */
    public static AppPreferences putPreferenceAndGetPrefs(AppPreferences preferences, SharedPreferences sharedPreferences, String key, String value, LearnActivity activity) {
        preferences.putString(sharedPreferences, key, value);
        AppPreferences prefsUtil = activity.getPrefsUtil();
        Objects.requireNonNull(prefsUtil);
        return prefsUtil;
    }

    /**
     * Reads a strong binder at the parcel's current position and wraps it as an IObjectWrapper.
     * The parcel is recycled before this returns, so the caller must not use it afterwards.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Builds a Picasso request but does not start it. The drawable resource is loaded, with
     * extraResourceId as the placeholder, only once the caller runs the request, for example with
     * into().
     */
    public static RequestCreator buildRequestWithSize(int resourceId, int extraResourceId) {
        RequestCreator request = Picasso.get().load(resourceId);
        request.placeholder(extraResourceId);
        return request;
    }

    /**
     * Takes String.hashCode plus the addend, times the multiplier, in wrapping int arithmetic. For
     * "ab" (hash 97 * 31 + 98 = 3105), addend 1 and multiplier 31, the result is 3106 * 31 =
     * 96286. A null value throws NullPointerException.
     */
    public static int combineHash(String value, int addend, int multiplier) {
        return (value.hashCode() + addend) * multiplier;
    }

    /**
     * The visibility changes at once. The returned request is only configured and loads nothing
     * until the caller runs it.
     */
    public static RequestCreator setVisibilityAndBuildRequest(TextView textView, int visibility, int resourceId, int extraResourceId) {
        textView.setVisibility(visibility);
        RequestCreator request = Picasso.get().load(resourceId);
        request.placeholder(extraResourceId);
        return request;
    }

    /**
     * Starts the previous request into the image view first, with the callback told of success or
     * failure. Only then is the next, unstarted request built, so callers can chain one image load
     * per call.
     */
    public static RequestCreator loadIntoViewAndBuild(RequestCreator previousRequest, ImageView imageView, Callback callback, int resourceId, int extraResourceId) {
        previousRequest.into(imageView, callback);
        RequestCreator request = Picasso.get().load(resourceId);
        request.placeholder(extraResourceId);
        return request;
    }

    /**
     * The text view shows the whole builder content after the suffix is added, not just the
     * suffix. The builder keeps that content for later appends.
     */
    public static RequestCreator appendAndBuildRequest(StringBuilder builder, String suffix, TextView textView, int resourceId, int extraResourceId) {
        builder.append(suffix);
        textView.setText(builder.toString());
        RequestCreator request = Picasso.get().load(resourceId);
        request.placeholder(extraResourceId);
        return request;
    }

    /**
     * capacity only presizes the builder and never limits the result: "id=" with 7 gives "id=7"
     * for any capacity.
     */
    public static String concatWithCapacity(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    /**
     * Joins text and numbers alternately, so "w=", 3, ",h=", 4 gives "w=3,h=4".
     */
    public static String concatTwoWithCapacity(int capacity, String text, int number, String secondText, int secondNumber) {
        return new StringBuilder(capacity).append(text).append(number).append(secondText).append(secondNumber).toString();
    }

    /**
     * Appends a space-led description of the RecyclerView with its adapter, layout manager and
     * context, each printed through string conversion, so a null adapter or layout manager shows
     * as "null". Returns the builder's full content.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    /**
     * Appends the exception message as it is. A null message is written as "null".
     */
    public static String appendIoMessage(IOException exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    /**
     * Writes the simple name twice, around middle. For a class Foo with middle "-" and suffix "!",
     * an empty builder becomes "Foo-Foo!".
     */
    public static String appendClassNames(Class type, StringBuilder builder, String middle, String suffix) {
        builder.append(type.getSimpleName());
        builder.append(middle);
        builder.append(type.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * findViewById returns null for an id that is not in the layout, and setVisibility then
     * throws. The views are set in order, so if both ids are the same the second visibility wins.
     */
    public static void setJobFormVisibilities(JobFormActivity activity, int firstId, int firstVisibility, int secondId, int secondVisibility) {
        activity.findViewById(firstId).setVisibility(firstVisibility);
        activity.findViewById(secondId).setVisibility(secondVisibility);
    }

    /**
     * Works like appendIoMessage but for any Exception. A null message appends "null".
     */
    public static String appendExceptionMessage(Exception exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    /**
     * Makes the same ordered two-view visibility update as setJobFormVisibilities, on this
     * activity's views.
     */
    public static void setZalviNorVisibilities(ZalviNorActivity activity, int firstId, int firstVisibility, int secondId, int secondVisibility) {
        activity.findViewById(firstId).setVisibility(firstVisibility);
        activity.findViewById(secondId).setVisibility(secondVisibility);
    }

    /**
     * The inflater takes its context from parent, but the layout attaches to root. When root is
     * non-null and attachToRoot is true, LayoutInflater returns root rather than the new view.
     */
    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * Uses the same themed color lookup as setProTextAndFindView, without the view lookup.
     */
    public static void setProTextColor(ZalviNorActivity activity, int colorRes, Resources.Theme theme, TextView textView) {
        textView.setTextColor(ResourcesCompat.getColor(activity.getResources(), colorRes, theme));
    }

    public static String concatInt(String text, int number) {
        return text + number;
    }

    /**
     * Each call passes a fresh empty HashMap, so the event carries no parameters and no map is
     * shared between events.
     */
    public static void trackEvent(DeeplinkNudgeManager analytics, Activity activity, String event) {
        analytics.logEvent(activity, event, new HashMap());
    }

    public static String concatIntSuffix(String text, int number, String suffix) {
        return text + number + suffix;
    }

    /**
     * Works like trackEvent but takes any Context, for callers that are not activities.
     */
    public static void trackContextEvent(DeeplinkNudgeManager analytics, Context context, String event) {
        analytics.logEvent(context, event, new HashMap());
    }

    public static String concatTwoInts(String text, int number, String secondText, int secondNumber) {
        return text + number + secondText + secondNumber;
    }

    public static View setBackgroundAndGetView(CommunityProfileActivity activity, int colorRes, View view, int viewId) {
        view.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        return activity.findViewById(viewId);
    }

    public static String concatLong(String text, long number) {
        return text + number;
    }

    public static void trackJobDetailEvent(DeeplinkNudgeManager analytics, JobDetailActivity activity, String event) {
        analytics.logEvent(activity, event, new HashMap());
    }

    /**
     * A null Uri is written as "null" by string concatenation instead of throwing.
     */
    public static String concatUri(String text, Uri uri) {
        return text + uri;
    }

    public static void trackLearnEvent(DeeplinkNudgeManager analytics, LearnActivity activity, String event) {
        analytics.logEvent(activity, event, new HashMap());
    }

    /**
     * The fragment is written through its toString, between text and suffix.
     */
    public static String concatFragment(String text, Fragment fragment, String suffix) {
        return text + fragment + suffix;
    }

    public static void trackEditProfileEvent(DeeplinkNudgeManager analytics, EditUserProfileActivity activity, String event) {
        analytics.logEvent(activity, event, new HashMap());
    }

    /**
     * Both TableInfo objects are written through their toString, placed between the given texts.
     */
    public static String concatTableInfos(String text, TableInfo tableInfo, String secondText, TableInfo secondTableInfo) {
        return text + tableInfo + secondText + secondTableInfo;
    }

    public static void trackClickEvent(DeeplinkNudgeManager analytics, ProfileActivity activity, String event) {
        analytics.logEvent(activity, event, new HashMap());
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    /**
     * The first value is only checked for null. The returned string is read from Remote Config for
     * key and checked again, so a null result throws with resultName instead of reaching the
     * caller.
     */
    public static String checkAndGetConfigString(String value, String valueName, FirebaseRemoteConfig config, String key, String resultName) {
        Intrinsics.checkNotNullExpressionValue(value, valueName);
        String result = config.getString(key);
        Intrinsics.checkNotNullExpressionValue(result, resultName);
        return result;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Works like inflateView, but the parent is checked before use and the inflated result after.
     * The same root and attachToRoot rules decide whether the returned view is root or the new
     * layout.
     */
    public static View inflateCheckedView(ViewGroup parent, String parentName, int layoutId, ViewGroup root, boolean attachToRoot, String resultName) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        View inflated = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(inflated, resultName);
        return inflated;
    }

    /**
     * The tag is the last argument here but goes first to Log.w. The message is the text followed
     * by the int.
     */
    public static void warnWithInt(String message, int value, String tag) {
        Log.w(tag, message + value);
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /**
     * Uses the same argument order as warnWithInt. A null detail is written as "null".
     */
    public static void warnWithString(String message, String detail, String tag) {
        Log.w(tag, message + detail);
    }

    public static String concatType(String text, Type type) {
        return text + type;
    }

    /**
     * Upper-casing uses the device's default locale, so the result follows that locale's rules; in
     * a Turkish locale, for example, "i" becomes a dotted capital I. Both the locale and the
     * converted text are null-checked before the text view is set.
     */
    public static void setUpperCaseText(String localeName, String text, String resultName, TextView textView) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String upperCase = text.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, resultName);
        textView.setText(upperCase);
    }

    /**
     * append(char) adds the character itself, not its numeric code, so 42 and ',' add "42,".
     */
    public static String appendIntAndChar(StringBuilder builder, int number, char character) {
        builder.append(number);
        builder.append(character);
        return builder.toString();
    }

    /**
     * The text color is resolved against the activity, and then the view is found with
     * findViewById, which returns null for an id that is absent.
     */
    public static View setTextColorAndGetView(CommunityProfileActivity activity, int colorRes, TextView textView, int viewId) {
        textView.setTextColor(ContextCompat.getColor(activity, colorRes));
        return activity.findViewById(viewId);
    }

    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Checks the three values in order. The first null one throws with its matching name.
     */
    public static void checkThreeParams(String first, String firstName, String second, String secondName, String third, String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    public static String appendLongAndString(StringBuilder builder, long number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    /**
     * The new entry goes to the end of the list. Nothing here stops duplicate entries.
     */
    public static void addFaqEntry(String first, String second, String third, ArrayList list) {
        list.add(new FaqEntry(first, second, third));
    }

    public static String appendStringAndChar(StringBuilder builder, String text, char character) {
        builder.append(text);
        builder.append(character);
        return builder.toString();
    }

    /**
     * Returns nothing, so the caller reads the builder. For 3, "/", 10 and " done" the builder
     * gains "3/10 done".
     */
    public static void appendIntPair(StringBuilder builder, int first, String separator, int second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Logs the builder's whole content at error level, not just the appended text, and leaves that
     * content in the builder.
     */
    public static void appendAndLogError(StringBuilder builder, String text, String tag) {
        builder.append(text);
        Log.e(tag, builder.toString());
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Works like appendAndLogError, but at warning level.
     */
    public static void appendAndLogWarning(StringBuilder builder, String text, String tag) {
        builder.append(text);
        Log.w(tag, builder.toString());
    }

    public static String appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * The text view shows everything gathered in the builder, including content from earlier
     * calls.
     */
    public static void appendAndSetText(StringBuilder builder, String first, String second, TextView textView) {
        builder.append(first);
        builder.append(second);
        textView.setText(builder.toString());
    }

    /**
     * append(boolean) writes "true" or "false".
     */
    public static String appendBooleanAndChar(StringBuilder builder, boolean flag, char character) {
        builder.append(flag);
        builder.append(character);
        return builder.toString();
    }

    public static void appendThreeValues(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    /**
     * checkNotNull throws before the visibility changes. The returned view comes from the
     * fragment's view cache.
     */
    public static View showAndFindView(RelativeLayout layout, int visibility, JobListFragment fragment, int viewId) {
        Intrinsics.checkNotNull(layout);
        layout.setVisibility(visibility);
        return fragment.findViewCached(viewId);
    }

    public static void appendTwoAndLogWarning(StringBuilder builder, String first, String second, String tag) {
        builder.append(first);
        builder.append(second);
        Log.w(tag, builder.toString());
    }

    /**
     * Arrays.copyOf trims args to count, or pads them with nulls that format prints as "null". For
     * {"a", "b"}, count 1 and "%s" the result is "a". String.format uses the default locale and
     * throws if the format needs more arguments than it gets.
     */
    public static String formatWithExpressionCheck(Object[] args, int count, String format, String resultName) {
        String formatted = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, resultName);
        return formatted;
    }

    public static void appendFourValues(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Follows the same copying and formatting rules as formatWithExpressionCheck.
     */
    public static String formatWithNotNullCheck(Object[] args, int count, String format, String resultName) {
        String formatted = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, resultName);
        return formatted;
    }

    /**
     * The builder starts empty and the char is appended as text. Passed straight to the
     * StringBuilder constructor, a char would instead be taken as an int capacity.
     */
    public static StringBuilder newBuilderWithChar(char character) {
        return new StringBuilder().append(character);
    }

    /**
     * The returned builder starts with start and has no link to the extra just stored in the
     * intent.
     */
    public static StringBuilder putExtraAndBuild(Intent intent, String key, String value, String start) {
        intent.putExtra(key, value);
        return new StringBuilder().append(start);
    }

    public static StringBuilder newBuilderWithString(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * "item ", 2 and "!" give a builder holding "item 2!", ready for further appends.
     */
    public static StringBuilder builderWithInt(String text, int number, String suffix) {
        return new StringBuilder().append(text).append(number).append(suffix);
    }

    public static StringBuilder startStringBuilder(String text, int number, String secondText, int secondNumber, String suffix) {
        return new StringBuilder().append(text).append(number).append(secondText).append(secondNumber).append(suffix);
    }

    public static StringBuilder builderWithLong(String text, long number, String suffix) {
        return new StringBuilder().append(text).append(number).append(suffix);
    }

    public static StringBuilder newBuilderTwoStrings(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder builderWithThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * The color is read from the fragment's Resources without a theme. A null layout throws before
     * any color lookup.
     */
    public static View tintAndFindView(RelativeLayout layout, JobListFragment fragment, int colorRes, int viewId) {
        Intrinsics.checkNotNull(layout);
        layout.setBackgroundColor(fragment.getResources().getColor(colorRes));
        return fragment.findViewCached(viewId);
    }

    public static StringBuilder builderWithFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * The extra stored under key is the whole builder content after text is appended. A fresh
     * builder seeded with start is returned for the next string.
     */
    public static StringBuilder appendPutExtraAndBuild(StringBuilder builder, String text, Intent intent, String key, String start) {
        builder.append(text);
        intent.putExtra(key, builder.toString());
        return new StringBuilder().append(start);
    }

    /**
     * Only checks the activity. Each call returns a new mutable map, so callers can fill it
     * without affecting one another.
     */
    public static HashMap newEmptyMap(CommunityPostActivity activity, String activityName) {
        Intrinsics.checkNotNullParameter(activity, activityName);
        return new HashMap();
    }

    /**
     * Checks the three arguments in order, and the first null one throws. Otherwise it returns a
     * new empty map.
     */
    public static HashMap newEmptySessionMap(Sessions sessions, String sessionsName, View view, String viewName, SessionsAdapter adapter, String adapterName) {
        Intrinsics.checkNotNullParameter(sessions, sessionsName);
        Intrinsics.checkNotNullParameter(view, viewName);
        Intrinsics.checkNotNullParameter(adapter, adapterName);
        return new HashMap();
    }

    public static HashMap singleEntryMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * If secondKey equals firstKey, the second put replaces the first value and the map holds one
     * entry.
     */
    public static HashMap twoEntryMap(String firstKey, String firstValue, String secondKey, String secondValue) {
        HashMap map = new HashMap();
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }

    /**
     * Stores the column under key, then returns a new empty set presized to capacity for the
     * caller to fill. The set has no link to the map.
     */
    public static HashSet putColumnAndCreateSet(HashMap map, String key, TableInfo.Column column, int capacity) {
        map.put(key, column);
        return new HashSet(capacity);
    }

    /**
     * The ints are boxed before they are stored. A key that repeats later in the argument list
     * overwrites the earlier value.
     */
    public static void putFourInts(int first, HashMap map, String firstKey, int second, String secondKey, int third, String thirdKey, int fourth, String fourthKey) {
        map.put(firstKey, Integer.valueOf(first));
        map.put(secondKey, Integer.valueOf(second));
        map.put(thirdKey, Integer.valueOf(third));
        map.put(fourthKey, Integer.valueOf(fourth));
    }

    public static void putFourIntEntries(int first, HashMap map, String firstKey, int second, String secondKey, int third, String thirdKey, int fourth, String fourthKey) {
        map.put(firstKey, Integer.valueOf(first));
        map.put(secondKey, Integer.valueOf(second));
        map.put(thirdKey, Integer.valueOf(third));
        map.put(fourthKey, Integer.valueOf(fourth));
    }

    /**
     * Stores the text as a String through toString.
     */
    public static void putEditTextValue(EditText editText, HashMap map, String key) {
        map.put(key, editText.getText().toString());
    }

    /**
     * Stores the CharSequence that getText returns rather than a String, then looks the view up
     * within the given view.
     */
    public static View putTextAndFindView(TextView textView, HashMap map, String key, View view, int viewId) {
        map.put(key, textView.getText());
        return view.findViewById(viewId);
    }

    /**
     * Runs the statements one at a time, in order. If one throws, the later ones do not run, and
     * since no transaction is opened here, earlier statements are not undone by this method.
     */
    public static void executeFourStatements(SupportSQLiteDatabase database, String first, String second, String third, String fourth) {
        database.execSQL(first);
        database.execSQL(second);
        database.execSQL(third);
        database.execSQL(fourth);
    }

    /**
     * The post id is stored under key as getId returns it.
     */
    public static void putPostId(CommunityPost post, HashMap map, String key) {
        map.put(key, post.getId());
    }

    /**
     * Makes the same ordered two-view visibility update as the other activity variants. A missing
     * id makes setVisibility throw.
     */
    public static void setFeedbackVisibilities(SubjectiveFeedbackActivity activity, int firstId, int firstVisibility, int secondId, int secondVisibility) {
        activity.findViewById(firstId).setVisibility(firstVisibility);
        activity.findViewById(secondId).setVisibility(secondVisibility);
    }

    /**
     * After the null check, the keyboard is hidden before all jobs are loaded.
     */
    public static void refreshViews(JobCategoryFragment fragment, String paramName) {
        Intrinsics.checkNotNullParameter(fragment, paramName);
        fragment.hideKeyboard();
        fragment.loadAllJobs();
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so the event
     * is logged only from an attached fragment. params are passed on as given.
     */
    public static void trackFragmentEvent(JobCategoryFragment fragment, String contextName, DeeplinkNudgeManager analytics, String event, HashMap params) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, contextName);
        analytics.logEvent(context, event, params);
    }

    /**
     * The warning carries all the builder's content, including anything there before the three
     * appends.
     */
    public static void appendThreeAndLogWarning(StringBuilder builder, String first, String second, String third, String tag) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        Log.w(tag, builder.toString());
    }
}
