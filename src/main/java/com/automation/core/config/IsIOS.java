package com.automation.core.config;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class IsIOS implements Condition {

    /**
     * Matches when the configured platform name starts with "ios"
     *
     * @param context  introspect current context
     * @param metadata consider metadata of configured beans
     * @return {@code true} on match else {@code false}
     */
    @Override
    public boolean matches (ConditionContext context, AnnotatedTypeMetadata metadata) {
        Environment env = context.getEnvironment();
        // An unset platform name yields an empty string and no match; the test is a
        // case-insensitive prefix, so "iOS 16" and "IOS" both match.
        return env
                .getProperty("core_ENV#platformName", "")
                .toLowerCase()
                .startsWith("ios");
    }
}
