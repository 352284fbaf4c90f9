package app.data;

import sqlite.SqlOpenHelper;

/**
 * Implemented by helpers that wrap another helper, so callers can reach the wrapped one.
 */
public interface OpenHelperHolder {
    /**
     * @return the open helper wrapped by this holder
     */
    SqlOpenHelper getOpenHelper();
}
