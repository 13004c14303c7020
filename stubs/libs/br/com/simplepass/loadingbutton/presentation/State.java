// Stand-in for the library loading-button-android (br.com.simplepass.loadingbutton, not served by any registry):
// only the members this app calls.
package br.com.simplepass.loadingbutton.presentation;

public enum State {
    IDLE, MORPHING, PROGRESS
}
