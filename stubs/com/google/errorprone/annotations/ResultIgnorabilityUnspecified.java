// Stand-in for an Error Prone annotation that no served error_prone_annotations version holds:
// marks a method whose result may or may not be ignored; it has no effect at run time.
package com.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface ResultIgnorabilityUnspecified {
}
