package com.lanteria.gifs;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Holds the custom C2D_MESSAGE permission name, scoped to this package.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="com.lanteria.gifs.permission.C2D_MESSAGE";
    }
}
