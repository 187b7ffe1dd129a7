/*
 * Single-field data class that @Keep protects from shrinking or renaming.
 */
package com.tt.travel_and_driver.simple;

import androidx.annotation.Keep;

@Keep
public class EmptyBean {

    private String name;
}
