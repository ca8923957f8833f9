package app.friends.callbacks;

import com.belmetor.beltalix.data.model.ZalviNor;

/**
 * A view that can show a given ZalviNor or hide it again.
 */
public interface ZalviNorView {

    void showForm(ZalviNor zalviNor);

    void hideForm();
}
