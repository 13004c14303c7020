/*
 * Checks the username and password typed on the login screen and publishes the outcome as a
 * LoginFormState through LiveData, which LoginActivity observes to enable the button and show
 * field errors. Only the first failing check is reported: username first, then password.
 */
package com.obberel.salesupport.ui.login;

import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obberel.salesupport.R;

public class LoginViewModel extends ViewModel {

    private MutableLiveData<LoginFormState> loginFormState = new MutableLiveData<>();
    private MutableLiveData<LoginResult> loginResult = new MutableLiveData<>();

    LiveData<LoginFormState> getLoginFormState() {
        return loginFormState;
    }

    LiveData<LoginResult> getLoginResult() {
        return loginResult;
    }

    /**
     * Each call replaces the current state, so the observer always sees the result for the latest
     * pair of values.
     */
    public void loginDataChanged(String username, String password) {
        if (!isUserNameValid(username)) {
            loginFormState.setValue(new LoginFormState(R.string.invalid_username, null));
        } else if (!isPasswordValid(password)) {
            loginFormState.setValue(new LoginFormState(null, R.string.invalid_password));
        } else {
            loginFormState.setValue(new LoginFormState(true));
        }
    }

    private boolean isUserNameValid(String username) {
        if (username == null) {
            return false;
        }
        // A name containing @ must match the full email pattern; a name without @ passes if it has
        // any non-blank text.
        if (username.contains("@")) {
            return Patterns.EMAIL_ADDRESS.matcher(username).matches();
        } else {
            return !username.trim().isEmpty();
        }
    }

    // A placeholder password validation check
    private boolean isPasswordValid(String password) {
        // The length check counts characters after trimming, so "abc123" passes, while "abc12" and
        // "  abc12  " both fail with a length of 5.
        return password != null && password.trim().length() > 5;
    }
}
