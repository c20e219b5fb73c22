/*
 * Keeps a sheet name and a header row per output path in two static maps. initExcel for a path has
 * to run before a write to that path, or the sheet name is empty and there is no header row. Both
 * write methods turn items into string rows and hand them to write, which builds the whole
 * workbook as escaped text cells. Success and failure are reported only by toast, so calls need a
 * thread with a Looper, such as the main thread.
 */
package com.soltebex.wangka.view;

import android.content.Context;
import android.widget.Toast;

import com.soltebex.common.bean.ImagePath;
import com.soltebex.usermaintenance.bean.GensetInsiteMaintennaceItemsProgramsBean;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exports maintenance and inspection items as an Excel sheet (Excel 2003 XML, which Excel opens as
 * .xls): initExcel names the sheet and its header row, a writeObjListToExcel call then writes the
 * file with one row per item and reports where it is.
 */
public class ExcelUtil {
    /**
     * Keyed by file path and never cleared; calling initExcel again with the same path replaces
     * both entries.
     */
    private static final Map<String, String> sheetNames = new HashMap<>();
    private static final Map<String, String[]> titles = new HashMap<>();

    public static void initExcel(String filePath, String sheetName, String[] title) {
        sheetNames.put(filePath, sheetName);
        titles.put(filePath, title);
    }

    /**
     * Inspection items: item and status (with its remark).
     */
    public static void writeObjListToExcel(List<GensetInsiteMaintennaceItemsProgramsBean> list, String filePath, Context context) {
        List<String[]> rows = new ArrayList<>();
        for (GensetInsiteMaintennaceItemsProgramsBean item : list) {
            // A null remark leaves the status followed by a single space.
            rows.add(new String[]{item.getItemContent(), item.getStatus() + " " + nonNull(item.getStatusRemark())});
        }
        write(filePath, rows, context);
    }

    /**
     * Maintenance items: item, part model, maintained (是/否), then the paths of the photos
     * before and after, the lists matching the items by position.
     */
    public static void writeObjListToExcel2(List<GensetInsiteMaintennaceItemsProgramsBean> list, String filePath, Context context,
                                            List<List<ImagePath>> before, List<List<ImagePath>> after) {
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GensetInsiteMaintennaceItemsProgramsBean item = list.get(i);
            // Status 1 becomes 是; every other value becomes 否.
            rows.add(new String[]{item.getItemContent(), item.getPartModel(), item.getStatus() == 1 ? "是" : "否",
                    paths(before, i), paths(after, i)});
        }
        write(filePath, rows, context);
    }

    private static String paths(List<List<ImagePath>> images, int i) {
        StringBuilder sb = new StringBuilder();
        // A null or too short list, or a null entry at this index, gives an empty cell.
        if (images != null && i < images.size() && images.get(i) != null) {
            for (ImagePath image : images.get(i)) {
                // Paths are joined with single spaces, for example "a.jpg b.jpg".
                sb.append(sb.length() == 0 ? "" : " ").append(image.getImagePath());
            }
        }
        return sb.toString();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static void write(String filePath, List<String[]> rows, Context context) {
        List<String[]> all = new ArrayList<>();
        if (titles.get(filePath) != null) {
            all.add(titles.get(filePath));
        }
        all.addAll(rows);
        // FileOutputStream truncates any file already at filePath, and the writer encodes UTF-8 to
        // match the XML declaration.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(filePath), "UTF-8")) {
            out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?mso-application progid=\"Excel.Sheet\"?>\n"
                    + "<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" "
                    + "xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n<Worksheet ss:Name=\""
                    + escape(nonNull(sheetNames.get(filePath))) + "\"><Table>\n");
            for (String[] row : all) {
                out.write("<Row>");
                for (String cell : row) {
                    // Every cell is typed String, so numbers stay text; a null cell becomes empty.
                    out.write("<Cell><Data ss:Type=\"String\">" + escape(nonNull(cell)) + "</Data></Cell>");
                }
                out.write("</Row>\n");
            }
            out.write("</Table></Worksheet></Workbook>\n");
            Toast.makeText(context, filePath, Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // The failure is not thrown to the caller; it is only logged and its message shown.
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private static String escape(String s) {
        // & is replaced first so the entities added next are not escaped again; "a<b" becomes
        // "a&lt;b".
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
