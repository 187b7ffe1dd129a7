package com.tt.travel_and_driver.member.disposition.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * An appeal problem category with its reasons (subset). The pick dialog shows each item's
 * toString(), so both classes return their desc there.
 */
@Keep
public class DispositionAppealMatterBean {
    private String desc;
    private List<Subset> subset;

    public String getDesc() {
        return desc;
    }

    public List<Subset> getSubset() {
        return subset;
    }

    @Override
    public String toString() {
        return desc;
    }

    @Keep
    public static class Subset {
        private String code;
        private String desc;

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        @Override
        public String toString() {
            return desc;
        }
    }
}
