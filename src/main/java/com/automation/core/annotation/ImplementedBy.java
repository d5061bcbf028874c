/*
 * Marks a type with the class meant to implement it, and this mark stays readable through
 * reflection at runtime.
 */
package com.automation.core.annotation;

import com.automation.core.base.ExtWebElementImpl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ImplementedBy {
	/**
	 * If no value is given, ExtWebElementImpl is used.
	 */
	Class<?> value() default ExtWebElementImpl.class;
}
