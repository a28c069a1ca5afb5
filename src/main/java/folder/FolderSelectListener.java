package folder;

/**
 * Told which album folder the user picked in DialogFolder: its path, or "PATH_ALL_PICTURE" for
 * all pictures.
 */
public interface FolderSelectListener {
    void onFolderSelected(String path);
}
