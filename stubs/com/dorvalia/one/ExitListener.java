// Stand-in for the ad SDK's exit listener (com.dorvalia.one): the answers of the exit dialog.
package com.dorvalia.one;

public interface ExitListener {
    void onExit();

    void onNo();
}
