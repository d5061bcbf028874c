package com.automation.core.config;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class IsAndroid implements Condition {

    /**
     * Matches when the configured platform name starts with "android"
     *
     * @param context  introspect current context
     * @param metadata consider metadata of configured beans
     * @return {@code true} on match else {@code false}
     */
    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        Environment env = context.getEnvironment();
        // A missing property falls back to an empty string, so this returns false instead of
        // throwing; "Android_Emulator" lowercases to "android_emulator" and matches.
        return env
                .getProperty("core_ENV#platformName", "")
                .toLowerCase()
                .startsWith("android");
    }
}
