/*
 * Creates a UnityPlayer bound to this activity, makes it the whole content view and gives it
 * focus; subclasses reach the player through the protected field.
 */
package com.elralor.fighting.online.free;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/** The game's activity: hosts the Unity player view as its content. */
public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }
}
