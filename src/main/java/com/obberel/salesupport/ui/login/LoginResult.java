package com.obberel.salesupport.ui.login;

/**
 * Result of a login attempt, as carried by LoginViewModel's LiveData.
 */
class LoginResult {
}
