/*
 * Checks the platform conditions by building a small Spring context for each property set and
 * listing which String beans it created. beansFor puts the given properties first among the
 * environment's sources, registers the three conditional beans and refreshes. Each condition
 * therefore sees only that environment.
 */
package com.automation.core.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.MapPropertySource;

class PlatformConditionsTest {

    @Configuration
    static class PlatformBeans {
        @Bean
        @Conditional (IsAndroid.class)
        String android () {
            return "android";
        }

        @Bean
        @Conditional (IsIOS.class)
        String ios () {
            return "ios";
        }

        @Bean
        @Conditional (NotIOS.class)
        String other () {
            return "other";
        }
    }

    private static String[] beansFor (Map<String, Object> properties) {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext ()) {
            // The source is added before refresh, because refresh is when the bean methods'
            // conditions are evaluated.
            context.getEnvironment ().getPropertySources ().addFirst (new MapPropertySource ("test", properties));
            context.register (PlatformBeans.class);
            context.refresh ();
            // The bean names are the method names, so the array shows which conditions matched.
            return context.getBeanNamesForType (String.class);
        }
    }

    @Test
    void exactlyTheMatchingPlatformBeanIsCreated () {
        // With platformName Android_Emulator only android is created. With iOS 16 only ios is
        // created. With no property at all only other is created.
        assertArrayEquals (new String[] {"android"}, beansFor (Map.of ("core_ENV#platformName", "Android_Emulator")));
        assertArrayEquals (new String[] {"ios"}, beansFor (Map.of ("core_ENV#platformName", "iOS 16")));
        assertArrayEquals (new String[] {"other"}, beansFor (Map.of ()));
    }
}
