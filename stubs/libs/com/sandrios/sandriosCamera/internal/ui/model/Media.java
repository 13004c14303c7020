// Stand-in for the library sandriosCamera (com.sandrios.sandriosCamera, not served by any registry):
// only the members this app calls. A captured file and its media type.
package com.sandrios.sandriosCamera.internal.ui.model;

import java.io.Serializable;

public class Media implements Serializable {

    private final String path;
    private final int type;

    public Media(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
