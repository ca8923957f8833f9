/*
 * Declares a view that shows a list of sent messages and toggles a loading state.
 */
package app.community.chat.contract;

import com.belmetor.beltalix.data.model.SendMessageList;

import java.util.ArrayList;

public interface SendMessagesView {
   void showMessages(ArrayList<SendMessageList> messages);

   void setLoading(boolean loading);
}
