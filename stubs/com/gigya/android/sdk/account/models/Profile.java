// Stand-in for the Gigya SDK (not served): the profile part of an account record.
package com.gigya.android.sdk.account.models;

/**
 * Gson skips any other profile key in the JSON; the SDK's Profile has more fields.
 */
public class Profile {
    private String firstName;
    private String lastName;
    private String nickname;
    private String email;
    private String gender;
    private Integer age;
    private Integer birthMonth;
    private Integer birthDay;
    private String photoURL;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public Integer getAge() {
        return age;
    }

    public Integer getBirthMonth() {
        return birthMonth;
    }

    public Integer getBirthDay() {
        return birthDay;
    }

    public String getPhotoURL() {
        return photoURL;
    }
}
