/*
 * Builds one component per kind for a dependency container: create switches on the kind fixed at
 * construction, pulls each product's collaborators from the container, and returns the new object.
 * The twelve shared constants select kinds 1 to 12. Kind 12 and any unlisted kind, 0 included,
 * take the default branch and yield a ConfigStore. Kind 9 does the most work: it reads the app's
 * defaults XML into the shared AppResources values before returning its store. Kind 5 hands a task
 * to the new migrator's executor before returning it.
 */
package config.factory;

public final class ComponentFactory implements components.Factory {

    public static final ComponentFactory FACTORY_1 = new ComponentFactory(1);
    public static final ComponentFactory FACTORY_2 = new ComponentFactory(2);
    public static final ComponentFactory FACTORY_3 = new ComponentFactory(3);
    public static final ComponentFactory FACTORY_4 = new ComponentFactory(4);
    public static final ComponentFactory FACTORY_5 = new ComponentFactory(5);
    public static final ComponentFactory FACTORY_6 = new ComponentFactory(6);
    public static final ComponentFactory FACTORY_7 = new ComponentFactory(7);
    public static final ComponentFactory FACTORY_8 = new ComponentFactory(8);
    public static final ComponentFactory FACTORY_9 = new ComponentFactory(9);
    public static final ComponentFactory FACTORY_10 = new ComponentFactory(10);
    public static final ComponentFactory FACTORY_11 = new ComponentFactory(11);
    public static final ComponentFactory FACTORY_12 = new ComponentFactory(12);

    /**
     * Read on every create call, so a given instance always builds the same kind of component.
     */
    public final int kind;
    public ComponentFactory(int kind) { this.kind = kind; }

    @Override
    public Object create(components.Container container) {
        switch (kind) {
            case 1: {
                platform.Dispatcher dispatcher = (platform.Dispatcher) container.get(platform.Dispatcher.class);
                compat.ModelRepository repository = (compat.ModelRepository) container.get(compat.ModelRepository.class);
                compat.ModelMigrator migrator = (compat.ModelMigrator) container.get(compat.ModelMigrator.class);

                compat.ModelHolder modelHolder = new compat.ModelHolder(0);

                // Dereferences the migrator's state, so the container must return a migrator whose
                // state is non-null, or this line throws.
                registries.Registry registry = migrator.state.registry;

                return modelHolder;
            }
            case 2: {
                compat.ModelCatalog modelCatalog = (compat.ModelCatalog) container.get(compat.ModelCatalog.class);
                compat.ModelRegistry modelRegistry = (compat.ModelRegistry) container.get(compat.ModelRegistry.class);

                compat.ModelRepository modelRepository = new compat.ModelRepository();

                new java.util.HashMap();

                return modelRepository;
            }
            case 3: {
                // Passes the container's provider for ModelHolder, not a resolved ModelHolder
                // instance, into the ModelProvider.
                return new app.common.ModelProvider(container.getProvider(compat.ModelHolder.class));
            }
            case 4: {
                compat.ModelOptions options = (compat.ModelOptions) container.get(compat.ModelOptions.class);
                persistence.Storage storage = (persistence.Storage) container.get(persistence.Storage.class);
                compat.Downloader downloader = (compat.Downloader) container.get(compat.Downloader.class);

                compat.MediaSessionHolder mediaSession = new compat.MediaSessionHolder();

                return mediaSession;
            }
            case 5: {
                android.content.Context context = (android.content.Context) container.get(android.content.Context.class);
                persistence.Storage storage = (persistence.Storage) container.get(persistence.Storage.class);

                compat.ModelMigrator modelMigrator = new compat.ModelMigrator(context, storage);

                // The task, built from code 18 and the migrator itself, goes to the migrator's own
                // logger executor before the migrator is returned to the container.
                modelMigrator.logger.execute(new async.Task(18, modelMigrator));

                return modelMigrator;
            }
            case 6: {
                platform.Dispatcher dispatcher = (platform.Dispatcher) container.get(platform.Dispatcher.class);
                compat.Downloader downloader = new compat.Downloader();
                return downloader;
            }
            case 7: {
                container.getProvider(compat.ModelRepository.class);
                compat.MediaSessionHolder mediaSession = (compat.MediaSessionHolder) container.get(compat.MediaSessionHolder.class);
                compat.Downloader downloader = (compat.Downloader) container.get(compat.Downloader.class);
                compat.ModelOptions options = (compat.ModelOptions) container.get(compat.ModelOptions.class);
                shared.TaskRunner tasks = (shared.TaskRunner) container.get(shared.TaskRunner.class);
                compat.ModelMigrator migrator = (compat.ModelMigrator) container.get(compat.ModelMigrator.class);
                shared.Cache cache = (shared.Cache) container.get(shared.Cache.class);
                // Returns a ComponentFactory of kind 0, which has no case of its own, so used as a
                // factory it would build a ConfigStore through the default branch.
                return new ComponentFactory(0);
            }
            case 8: {
                platform.AppResources appResources = (platform.AppResources) container.get(platform.AppResources.class);
                compat.DefaultsStore defaultsStore = (compat.DefaultsStore) container.get(compat.DefaultsStore.class);
                compat.Downloader downloader = (compat.Downloader) container.get(compat.Downloader.class);
                persistence.Storage storage = (persistence.Storage) container.get(persistence.Storage.class);

                compat.ModelOptions modelOptions = new compat.ModelOptions();

                return modelOptions;
            }
            case 9: {
                platform.AppResources appResources = (platform.AppResources) container.get(platform.AppResources.class);

                compat.DefaultsStore defaultsStore = new compat.DefaultsStore();

                // Resources come from the context held by AppResources, not from the Context entry
                // in the container.
                android.content.Context context = appResources.context;
                java.util.HashMap entries = new java.util.HashMap();

                // A parse or IO error ends the loop, but pairs already put into entries are kept,
                // because the merge below runs after the catch.
                try {
                    android.content.res.Resources resources = context.getResources();

                    // With no resources, only an error is logged; an empty map is merged and the
                    // store is still returned.
                    if (resources == null) {
                        android.util.Log.e("DefaultsXmlParser", "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        // Defaults XML resource of the app.
                        org.xmlpull.v1.XmlPullParser parser = resources.getXml(2132213764);
                        // XmlPullParser event codes: 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG, 4
                        // TEXT.
                        int eventType = parser.getEventType();
                        String currentTag = null;
                        String key = null;
                        String value = null;

                        while (eventType != 1) {
                            if (eventType != 2) {
                                if (eventType != 3) {
                                    // Text counts only while a tag is open; whitespace between a
                                    // closing tag and the next opening tag arrives with currentTag
                                    // null and is ignored.
                                    if (eventType == 4 && currentTag != null) {
                                        int compareByte;
                                        // The hash case only picks a candidate and equals confirms
                                        // the name, so a tag such as "entry" or any colliding name
                                        // maps to -1 and its text only logs a warning.
                                        switch (currentTag.hashCode()) {
                                            case 106079:
                                                compareByte = (currentTag.equals("key")) ? (byte) 0 : (byte) -1;
                                                break;
                                            case 111972721:
                                                compareByte = (currentTag.equals("value")) ? (byte) 1 : (byte) -1;
                                                break;
                                            default:
                                                compareByte = -1;
                                                break;
                                        }
                                        switch (compareByte) {
                                            case 0:
                                                key = parser.getText();
                                                break;
                                            case 1:
                                                value = parser.getText();
                                                break;
                                            default:
                                                android.util.Log.w("DefaultsXmlParser", "Encountered an unexpected tag while parsing the defaults XML.");
                                                break;
                                        }
                                    }
                                } else {
                                    // Only at the end of an entry is a pair stored; for example
                                    // <entry><key>a</key><value>b</value></entry> adds a=b, and a
                                    // later entry with key a overwrites it.
                                    if (parser.getName().equals("entry")) {
                                        if (key != null && value != null) {
                                            entries.put(key, value);
                                        } else {
                                            android.util.Log.w("DefaultsXmlParser", "An entry in the defaults XML has an invalid key and/or value tag.");
                                        }
                                        // Clearing both after every entry stops a value from one
                                        // entry pairing with a key from the next, so an entry that
                                        // lacks a value only warns.
                                        key = null;
                                        value = null;
                                    }
                                    // Reset on every end tag, including those of key and value, so
                                    // text after </key> is not read as key text.
                                    currentTag = null;
                                }
                            } else {
                                currentTag = parser.getName();
                            }
                            eventType = parser.next();
                        }
                    }
                } catch (org.xmlpull.v1.XmlPullParserException | java.io.IOException e) {
                    android.util.Log.e("DefaultsXmlParser", "Encountered an error while parsing the defaults XML file.", e);
                }

                // The merge runs under the lock of the values map, so other code that locks the
                // same map never sees half of the parsed defaults.
                synchronized (appResources.values) {
                    appResources.values.putAll(entries);
                }
                return defaultsStore;
            }
            case 10: {
                shared.Session session = (shared.Session) container.get(shared.Session.class);
                android.content.Context context = (android.content.Context) container.get(android.content.Context.class);
                compat.Downloader downloader = (compat.Downloader) container.get(compat.Downloader.class);
                compat.ModelOptions options = (compat.ModelOptions) container.get(compat.ModelOptions.class);
                persistence.Storage storage = (persistence.Storage) container.get(persistence.Storage.class);
                shared.Prefs prefs = (shared.Prefs) container.get(shared.Prefs.class);

                compat.ModelRegistry modelRegistry = new compat.ModelRegistry();

                return modelRegistry;
            }
            case 11: {
                return new compat.ModelCatalog();
            }
            default: {
                // Reached for kind 12 and for every kind without its own case.
                platform.Provider provider = (platform.Provider) container.get(platform.Provider.class);

                return new ConfigStore();
            }
        }
    }
}
