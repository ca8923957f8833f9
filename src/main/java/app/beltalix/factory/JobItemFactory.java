package app.beltalix.factory;

import app.invite.view.InviteListView;
import app.contacts.listeners.ContactListPresenter;

/**
 * Builds a new ContactListPresenter on every invoke, so calls never share an instance.
 */
public final class JobItemFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$inviteView = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$inviteView, "<name for destructuring parameter 0>");
            // The value from a() must be an InviteListView, or the cast throws ClassCastException.
            InviteListView inviteView = (InviteListView) $dstr$inviteView.a();
            return new ContactListPresenter(l.c.y.a_2.l(provider), inviteView);
        }

        public JobItemFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
