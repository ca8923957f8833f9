/* Stand-in for WebEngage's User (not served here): keeps the user id and attributes it is given, sends nothing. */
package com.webengage.sdk.android;

import com.webengage.sdk.android.utils.Gender;
import java.util.HashMap;
import java.util.Map;

public class User {
    public String userId;
    public final Map<String, Object> attributes = new HashMap<>();

    public void login(String cuid) { userId = cuid; }

    public void logout() { userId = null; attributes.clear(); }

    public void setAttributes(Map<String, ? extends Object> values) { attributes.putAll(values); }

    public void setFirstName(String firstName) { attributes.put("we_first_name", firstName); }

    public void setPhoneNumber(String phone) { attributes.put("we_phone", phone); }

    public void setEmail(String email) { attributes.put("we_email", email); }

    public void setGender(Gender gender) { attributes.put("we_gender", gender); }

    public void setLocation(double latitude, double longitude) { attributes.put("we_location", new double[]{latitude, longitude}); }
}
