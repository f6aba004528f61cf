package unnamed;

/**
 * What LauncherAppResolver.resolveApp returns: ValidApp, ResolveFailure or MissingAppResult.
 */
public interface ResolveResult {
}
