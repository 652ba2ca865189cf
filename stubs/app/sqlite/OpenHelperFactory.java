// Stand-in for the SQLite support library's helper factory: builds an open helper from a configuration.
package app.sqlite;

import app.config.ConfigurationSpec;

public interface OpenHelperFactory {
    OpenHelper buildConfiguration(ConfigurationSpec config);
}
