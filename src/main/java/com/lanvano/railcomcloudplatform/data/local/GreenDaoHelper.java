/*
 * Opens the greenDAO database. When the schema version rises, it runs the base upgrade, creates
 * the EXUser, EXTopic and EXTopicOptions tables, and rebuilds EXAddress from scratch.
 */
package com.lanvano.railcomcloudplatform.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lanvano.railcomcloudplatform.dao.EXAddressDao;
import com.lanvano.railcomcloudplatform.dao.EXTopicDao;
import com.lanvano.railcomcloudplatform.dao.EXTopicOptionsDao;
import com.lanvano.railcomcloudplatform.dao.EXUserDao;
import com.lanvano.railcomcloudplatform.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class GreenDaoHelper extends DaoMaster.OpenHelper {


    public GreenDaoHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);

        //如果新添的表，则应加在本语句后面
        EXUserDao.createTable(db, false);
        EXTopicDao.createTable(db, false);
        EXTopicOptionsDao.createTable(db, false);
        // EXAddress is dropped, with true allowing it to be absent, and then recreated, so its
        // rows are discarded on every upgrade.
        EXAddressDao.dropTable(db, true);
        EXAddressDao.createTable(db, false);
    }
}
