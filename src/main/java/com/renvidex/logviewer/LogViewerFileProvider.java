package com.renvidex.logviewer;

import androidx.core.content.FileProvider;

/**
 * FileProvider subclass for the log viewer.
 */
public final class LogViewerFileProvider extends FileProvider {}
