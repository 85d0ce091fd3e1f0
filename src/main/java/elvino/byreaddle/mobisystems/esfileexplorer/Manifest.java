/*
 * Holds one permission name as a string constant for use in code.
 */
package elvino.byreaddle.mobisystems.esfileexplorer;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "elvino.documentsbyreaddleandroid.esfileexplorer.downlodmanager.pdfviewer.permission.C2D_MESSAGE";
  }
}
