package com.tt.travel_and_driver.base.ann;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Result codes that pick the type of the "result_flag" extra: String, Parcelable, Serializable,
 * Parcelable list.
 */
@IntDef({4609, 4610, 4611, 4612})
@Retention(RetentionPolicy.SOURCE)
public @interface ResultIntDef {
}
