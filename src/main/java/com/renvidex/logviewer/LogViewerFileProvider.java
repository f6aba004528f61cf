package com.renvidex.logviewer;

import unnamed.FileProvider;

/**
 * FileProvider subclass for the log viewer.
 */
public final class LogViewerFileProvider extends FileProvider {}
