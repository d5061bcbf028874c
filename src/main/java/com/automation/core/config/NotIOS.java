package com.automation.core.config;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class NotIOS implements Condition {

    /**
     * Matches when the configured platform name is neither iOS nor Android
     *
     * @param context  introspect current context
     * @param metadata consider metadata of configured beans
     * @return {@code true} on match else {@code false}
     */
    @Override
    public boolean matches (ConditionContext context, AnnotatedTypeMetadata metadata) {
        Environment env = context.getEnvironment();
        // An unset platform name reads as an empty string, so this matches when no platform is
        // configured; it is false exactly when IsIOS or IsAndroid is true.
        return !env
                .getProperty("core_ENV#platformName", "")
                .toLowerCase()
                .startsWith("ios")
                && !env
                .getProperty("core_ENV#platformName", "")
                .toLowerCase()
                .startsWith("android");
    }
}
