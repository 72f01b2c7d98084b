/*
 * Builds one object per call from a dependency container, choosing the branch by the kind fixed at
 * construction. PRIMARY (kind 1) reads the settings, the language identification JNI object and
 * the task runner from the container, then returns a new factory of kind 0. Any other kind,
 * SECONDARY and 0 included, creates and returns a fresh LanguageIdentificationJni.
 */
package app.langid;

public final class LanguageIdFactory implements components.Factory {

    public static final LanguageIdFactory PRIMARY = new LanguageIdFactory(1);
    public static final LanguageIdFactory SECONDARY = new LanguageIdFactory(2);

    public final int kind;
    public LanguageIdFactory(int kind) { this.kind = kind; }

    @Override
    public Object create(components.Container container) {
        // There is no case 0, so the kind-0 factory returned by the first branch would itself take
        // the default branch and produce a LanguageIdentificationJni.
        switch (kind) {
            case 1: {
                appsettings.Settings settings = (appsettings.Settings) container.get(appsettings.Settings.class);
                com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni langid =
                        (com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni) container.get(com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni.class);
                shared.TaskRunner tasks = (shared.TaskRunner) container.get(shared.TaskRunner.class);

                return new LanguageIdFactory(0);
            }
            default: {
                android.content.Context context = (android.content.Context) container.get(android.content.Context.class);
                appsettings.Settings settings = (appsettings.Settings) container.get(appsettings.Settings.class);
                com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni langid = new com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni();
                new java.util.concurrent.atomic.AtomicInteger(0);
                new java.util.ArrayDeque();
                new java.util.concurrent.atomic.AtomicReference();
                new java.util.concurrent.atomic.AtomicLong();
                return langid;
            }
        }
    }
}
