// Stand-in for the NetPresenter library (not served): marks a host's result callback.
package netpresenter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface NetCallBack {
    String value();

    String tag() default "";

    CallBackType type() default CallBackType.SUC;
}
