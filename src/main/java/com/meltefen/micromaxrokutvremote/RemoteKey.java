/*
 * Holds a label, an icon resource id and a target class, all set only in the constructor and read
 * back through getters.
 */
package com.meltefen.micromaxrokutvremote;

/**
 * A class that represents an item in the menu list view.
 */
public class RemoteKey {

    private Class targetClass;
    private int iconRes;
    private String label;

    public RemoteKey(String label, int iconRes, Class targetClass) {
        this.targetClass = targetClass;
        this.iconRes = iconRes;
        this.label = label;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }

    /**
     * A value of -1 marks a key without an icon; getIconRes still returns -1 in that case.
     */
    public boolean hasIcon() {
        return iconRes != -1;
    }
}
