/*
 * Runs Main_2 end to end and reads back, with Apache POI, the two Excel workbooks it writes:
 * dataset information and per-run results for iris.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.After;
import org.junit.Test;

public class Main_2Test {

	/**
	 * Fixed Windows paths where Main_2 writes its workbooks; removeWorkbooks deletes both after
	 * each test.
	 */
	private final File infDataset = new File("C:\\infDataset.xls");
	private final File resultsCBR = new File("C:\\resultsCBR.xls");

	@After
	public void removeWorkbooks() {
		infDataset.delete();
		resultsCBR.delete();
	}

	@Test
	public void experimentRunWritesBothWorkbooks() throws Exception {
		Main_2.main(new String[0]);

		// Row 1 of the informacio sheet must hold iris, followed by 150, 4 and 3 in its next three
		// cells.
		HSSFRow iris = new HSSFWorkbook(new FileInputStream(infDataset)).getSheet("informacio").getRow(1);
		assertEquals("iris", iris.getCell(0).getStringCellValue());
		assertEquals(150, iris.getCell(1).getNumericCellValue(), 0);
		assertEquals(4, iris.getCell(2).getNumericCellValue(), 0);
		assertEquals(3, iris.getCell(3).getNumericCellValue(), 0);

		// one row per distance and k
		HSSFSheet results = new HSSFWorkbook(new FileInputStream(resultsCBR)).getSheet("iris");
		// getLastRowNum is zero-based, so 9 means rows 1 to 9 follow row 0.
		assertEquals(9, results.getLastRowNum());
		for (int i = 1; i <= 9; i++) {
			HSSFRow row = results.getRow(i);
			assertEquals(50, row.getCell(6).getNumericCellValue(), 0);
			assertEquals(100, row.getCell(7).getNumericCellValue(), 0);
			// Cell 8 must equal cells 7 and 9 added together, and cell 12 must lie above 0 and at
			// most 100.
			assertEquals(row.getCell(7).getNumericCellValue() + row.getCell(9).getNumericCellValue(), row.getCell(8).getNumericCellValue(), 1e-9);
			assertTrue(row.getCell(12).getNumericCellValue() > 0 && row.getCell(12).getNumericCellValue() <= 100);
		}
	}
}
