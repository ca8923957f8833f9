/*
 * Screen that lets the user pick phone contacts to invite to a quiz, driven by a
 * ContactInviteCallbacks presenter from Koin. onCreate shows a "Please wait.." message and, if
 * READ_CONTACTS is held, asks the presenter to load; otherwise it shows an onboarding layout whose
 * button gets ContactsPermissionClickListener. A permission result with code 100 either resumes
 * loading through onNext or records a decline and opens home. The presenter answers through the
 * InviteScreenView methods, which switch between the message layout and the contact list.
 */
package com.belmetor.beltalix.halloffame.hofFriend.quizinvite;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;
import app.halloffame.quizinvite.ContactSearchWatcher;
import app.halloffame.quizinvite.ContactsPermissionClickListener;
import app.halloffame.quizinvite.QuizCloseClickListener;
import app.halloffame.quizinvite.QuizScrollListener;
import app.quiz.invite.adapter.ContactAdapter;
import app.quiz.invite.view.ContactInviteCallbacks;
import app.quiz.invite.view.InviteScreenView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Contact;

import com.squareup.picasso.Picasso;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * inviting friends for quiz
 */
public final class QuizInviteActivity extends AppCompatActivity implements InviteScreenView, ContactAdapter.ContactInviteListener {
    /**
     * Set by showContacts to the list it sorted, which is also the list handed to the adapter.
     */
    public ArrayList<Contact> contactList;
    public final HashMap<String, Object> eventParams;
    public ContactAdapter contactAdapter;

    /**
     * Resolves AppPreferences from Koin on first getValue, with no parameters function.
     */
    public final Lazy analyticsLazy;
    /**
     * Resolves the presenter on first getValue, passing this activity as its Koin parameter; later
     * reads return the same instance.
     */
    public final Lazy presenterLazy;

    public QuizInviteDefaults sourceHelper;
    public static final int INITIAL_STATE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public QuizInviteActivity() {
        // Koin parameters function: each call wraps this activity with parametersOf, so the
        // presenter definition can take the screen as an argument.
        final class ActivityScopeSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return ParametersHolderKt.parametersOf(QuizInviteActivity.this);
            }

            public ActivityScopeSupplier() {
                super(0);
            }
        }
        ActivityScopeSupplier scopeSupplier = new ActivityScopeSupplier();
        // The Koin lookup is deferred until getPresenter first runs, which here is no earlier than
        // onCreate.
        this.presenterLazy = LazyKt.lazy(new QuizInvitePresenterProvider(this, "", null, scopeSupplier));
        this.sourceHelper = new QuizInviteDefaults();
        this.analyticsLazy = LazyKt.lazy(new QuizInviteTrackerProvider(this, "", null, null));
        this.eventParams = new HashMap<>();
    }

    public final ContactInviteCallbacks getPresenter() {
        return (ContactInviteCallbacks) this.presenterLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findCachedViewById call, or lookups return null and
        // the casts below fail.
        this.setContentView(R.layout.activity_quiz_invite);
        ((ConstraintLayout)this.findCachedViewById(R.id.quiz_contact_list)).setVisibility(View.GONE);
        ((TextView)this.findCachedViewById(R.id.quiz_toolbar_contact_list).findViewById(R.id.text_view_title)).setText("Your contacts");
        ((ImageView)this.findCachedViewById(R.id.quiz_toolbar_contact_list).findViewById(R.id.image_view_back)).setOnClickListener(new QuizCloseClickListener(this));
        // Both branches start from this state, which also hides the contact list until hideLoading
        // runs.
        this.showError("Please wait..");
        if (this.hasContactPermission()) {
            this.getPresenter().onRetry();
            this.findCachedViewById(R.id.quiz_onboarding_layout).setVisibility(View.GONE);
        } else {
            ((ConstraintLayout)this.findCachedViewById(R.id.quiz_contact_list)).setVisibility(View.GONE);
            this.findCachedViewById(R.id.quiz_onboarding_layout).setVisibility(View.VISIBLE);
            ((Button)this.findCachedViewById(R.id.quiz_invite_now_btn)).setOnClickListener(new ContactsPermissionClickListener(this));
        }

    }

    /**
     * Runtime permissions exist only from API 23, so older devices always pass.
     */
    public final boolean hasContactPermission() {
        // The short-circuit keeps checkSelfPermission, an API 23 method, from being called on
        // older devices.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || this.checkSelfPermission("android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled; any other code goes straight to the super call.
        if (requestCode == 100) {
            // an interrupted request delivers no results and counts as declined
            if (grantResults.length > 0 && grantResults[0] == 0) {
                // Mirrors onCreate's granted path, but continues through the presenter's onNext
                // rather than onRetry.
                this.showError("Please wait..");
                this.findCachedViewById(R.id.quiz_onboarding_layout).setVisibility(View.GONE);
                DeeplinkNudgeManager.INSTANCE.trackEvent(this, "QUIZ_INVITE_CONTACT_PERM_GRANTED", this.eventParams);
                this.getPresenter().onNext();
            } else {
                DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
                deeplinkNudgeManager.trackEvent(this, "QUIZ_INVITE_CONTACT_PERM_DECLINED", this.eventParams);
                // A decline leaves this screen and opens home with an empty value map.
                deeplinkNudgeManager.openHomeWithValues(this, new HashMap<>());
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showContacts(ArrayList<Contact> contactList, String imageUrl) {
        // Picasso loads the image asynchronously with no callback, so the list is bound without
        // waiting for it.
        Picasso.get().load(imageUrl).into((ImageView)this.findCachedViewById(R.id.quiz_invite_image), null);

        if (contactList.size() > 1) {
            // Ascending by isAlreadyFriend: for booleans, non-friends come first.
            CollectionsKt.sortWith(contactList, new FriendStatusComparator<>());
        }

        // existing friends are listed first
        if (contactList.size() > 1) {
            // Collection sorting is stable, so this second pass sets the final order and ties keep
            // their order from the first pass.
            CollectionsKt.sortWith(contactList, new FriendStatusReverseComparator<>());
        }

        this.contactList = contactList;
        // The adapter receives the list object stored in contactList.
        this.contactAdapter = new ContactAdapter(this.contactList, this, this);
        ((RecyclerView)this.findCachedViewById(R.id.quiz_recycler_view_contacts)).setAdapter(this.contactAdapter);
        this.hideLoading();
        ((EditText)this.findCachedViewById(R.id.quiz_edittxt_search_contact)).addTextChangedListener(new ContactSearchWatcher(this));

        // A mutable box, so QuizScrollListener gets a boolean that can change after this method
        // returns; it starts true.
        BooleanRef userScrolled = new BooleanRef();
        userScrolled.element = true;
        ((RecyclerView)this.findCachedViewById(R.id.quiz_recycler_view_contacts)).addOnScrollListener(new QuizScrollListener(userScrolled, this));
    }

    @Override
    public void openIntent(Intent intent) {
        this.startActivity(intent);
    }

    @Override
    public void showError(String message) {
        ((TextView)this.findCachedViewById(R.id.quiz_invite_loading_layout).findViewById(R.id.text_view_message)).setText(message);
        // Used both for the "Please wait.." state and for error text: the message layout is shown
        // and the list hidden.
        this.findCachedViewById(R.id.quiz_invite_loading_layout).setVisibility(View.VISIBLE);
        ((ConstraintLayout)this.findCachedViewById(R.id.quiz_contact_list)).setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Inverse of showError: hides the message layout and shows the list.
        this.findCachedViewById(R.id.quiz_invite_loading_layout).setVisibility(View.GONE);
        ((ConstraintLayout)this.findCachedViewById(R.id.quiz_contact_list)).setVisibility(View.VISIBLE);
    }

    @Override
    public void onContactInvite(Contact contact, int adapterPosition) {
        // Forwards an adapter tap, with its row position, to the presenter, which decides what the
        // invite does.
        this.getPresenter().onContactSelected(contact, adapterPosition);
    }

    @Override
    public void onPhoneInvite(String mobileNumber) {
        this.getPresenter().onPhoneInvite(mobileNumber);
    }


    /**
     * The first call for an id runs findViewById and stores the hit; later calls return the stored
     * view. A miss is not stored, so it is searched again each time and returns null.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View found = findViewById(id);
            if (found == null) {
                return null;
            }
            map.put(id, found);
            view = found;
        }
        return view;
    }



}
