// Stand-in for the NetPresenter library (not served): marks a service field that bind() fills.
package netpresenter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NetService {
    String value() default "";

    String[] notCancel() default {};
}
