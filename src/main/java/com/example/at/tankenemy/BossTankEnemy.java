package com.example.at.tankenemy;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.example.Interface.InterfaceSprite;
import com.example.bullet.Bullet;
import com.example.heart.Heart;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXProperty;
import org.andengine.extension.tmx.TMXTile;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

/**
 * Boss tank with a hidden hit box and a timed red shield ring. Call onLoadResources, then
 * onLoadScene, and set the map and layer before the first moveAndshootRandom.
 */
public class BossTankEnemy implements InterfaceSprite{
	//DECLARE VARIABLES
	
	private VertexBufferObjectManager mVertexBufferObject;
	//texture boss
	private TiledTextureRegion mBossRegion;
	private BuildableBitmapTextureAtlas mBossTexture;
	public TiledSprite mBossSprite;
	//DE CHECK VA CHAM
	private ITextureRegion checkBodyBossEnemyRegion;
	private BitmapTextureAtlas checkBodyBossEnemyTexture;
	public Sprite checkBodyBossEnemySprite;
	//tao mot vong bao ve boss tank enemy
	private ITextureRegion mAttackBossRegion;
	private BitmapTextureAtlas mAttackBossTexture;
	public Sprite mAttackBossSprite;
	/**
	 * dame and heart are handed to Heart only in the constructor, so later changes do not reach
	 * it.
	 */
	public int dame=2;//sát thương mỗi lần trúng đạn
	/**
	 * revivalBoss also refills the health bar to this value.
	 */
	public int heart=20;//máu của boss
	/**
	 * End scale of the shield ring, re-rolled between 3 and 5 in each shield cycle.
	 */
	private float big=3;//kích thước màn chắn cho boss
	
	/**
	 * Gates all movement and firing. hideTankEnemy clears it and revivalBoss sets it again.
	 */
	public boolean active = true;
	/**
	 * Fire cooldown. It is cleared when a volley fires and set again by resetShooted 2000 ms later.
	 */
	private boolean shooted = true;
	public boolean boss = false;
	private boolean show = false;
	/**
	 * Direction code passed to Bullet.shoot: 1 right, 2 left, 3 down, 4 up.
	 */
	private int direction=2;
	private int speed=4;
	
	/**
	 * Time of the last direction roll. It is set at construction, so the first roll comes 1200 ms
	 * after the boss is created.
	 */
	long time=SystemClock.elapsedRealtime();
	//create Heart
	public Heart mBossEnemyHeart;
	
	//variables Map
	private TMXTiledMap mTMXTiledMap;
	private TMXLayer vatcanTMXLayer;
	
	//de do thoi gian
	long time_xh=0;
	long time_start=0;
	long time_start_ht=0;
	long time_end_ht=0;
	
	/**
	 * Current direction: 0 left, 1 right, 2 up, 3 down.
	 */
	int huong = 0;
	
	public BossTankEnemy()
	{
		mBossEnemyHeart = new Heart(heart,dame);
	}
	
	@Override
	public void onLoadEngineOptions() {}
	
	@Override
	public void onLoadResources(Engine mEngine, Context mContext) 
	{
		mVertexBufferObject = mEngine.getVertexBufferObjectManager();
		//tank boss
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Enemy/");
		mBossTexture = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 500, 500, TextureOptions.BILINEAR);
		// The 2x2 sheet gives tiles 0 right, 1 left, 2 down, 3 up, as the statusMove methods use
		// them.
		mBossRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBossTexture, mContext, "tank_boss_tile.png", 2, 2);
		//do not forget this
		try 
		{
			// The atlas must be built before load. The builder leaves 1 px of padding between
			// regions.
			mBossTexture.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
			mBossTexture.load();
		}
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			Debug.e(e);
		}
		
		//tank heart
		mBossEnemyHeart.onLoadResources(mEngine, mContext);
		
		//CHECK BODY
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		checkBodyBossEnemyTexture = new BitmapTextureAtlas(mEngine.getTextureManager(),107, 61, TextureOptions.BILINEAR);
		checkBodyBossEnemyRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.checkBodyBossEnemyTexture, mContext, "check_boss.png", 0, 0);
		checkBodyBossEnemyTexture.load();
		//tao hinh cho vong bao ve enemy
		mAttackBossTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
		mAttackBossRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAttackBossTexture, mContext, "vong_bao_ve.png", 0, 0);
		mAttackBossTexture.load();
	}
	
	@Override
	public void onLoadScene(Scene mScene)
	{
		//tank boss
		mBossSprite = new TiledSprite(800, 100, mBossRegion, mVertexBufferObject);
		mScene.attachChild(mBossSprite);//add to Scene
		mBossSprite.setCurrentTileIndex(1);
		//tank enemy heart
		mBossEnemyHeart.onLoadScene(mScene);
		
		//CHECK BODY
		this.checkBodyBossEnemySprite = new Sprite(mBossSprite.getX(), mBossSprite.getY(), this.checkBodyBossEnemyRegion, mVertexBufferObject);
		mScene.attachChild(checkBodyBossEnemySprite);
		checkBodyBossEnemySprite.setVisible(false);
		// This must come after the hit box is created, because it moves the hit box.
		statusMoveLeft();//huong ban dau
		
		//features
		mAttackBossSprite = new Sprite(-800, -800, mAttackBossRegion, mVertexBufferObject);
		mAttackBossSprite.setColor(Color.RED);
		mScene.attachChild(mAttackBossSprite);//add to Scene
		//hide at first 
		mAttackBossSprite.setVisible(false);
	}

	public void statusMoveUp()
	{
		mBossSprite.setCurrentTileIndex(3);
		// Up and down offset the hit box by +10,+25 and turn it 90 or -90 degrees so it fits the
		// rotated body.
		this.checkBodyBossEnemySprite.setPosition(mBossSprite.getX()+10, mBossSprite.getY()+25);
		this.checkBodyBossEnemySprite.setRotation(90);
		if(boss==true){
			if(show==true){
				mAttackBossSprite.setPosition(mBossSprite.getX(), mBossSprite.getY());
			}
		}
	}
	
	public void statusMoveDown()
	{
		mBossSprite.setCurrentTileIndex(2);
		this.checkBodyBossEnemySprite.setPosition(mBossSprite.getX()+10, mBossSprite.getY()+25);
		this.checkBodyBossEnemySprite.setRotation(-90);
		if(boss==true){
			if(show==true){
				mAttackBossSprite.setPosition(mBossSprite.getX(), mBossSprite.getY());
			}
		}
	}
	
	public void statusMoveLeft()
	{
		mBossSprite.setCurrentTileIndex(1);
		this.checkBodyBossEnemySprite.setPosition(mBossSprite.getX()+10, mBossSprite.getY());
		this.checkBodyBossEnemySprite.setRotation(0);
		if(boss==true){
			if(show==true){
				mAttackBossSprite.setPosition(mBossSprite.getX(), mBossSprite.getY());
			}
		}
	}
	
	public void statusMoveRight()
	{
		mBossSprite.setCurrentTileIndex(0);
		this.checkBodyBossEnemySprite.setPosition(mBossSprite.getX(), mBossSprite.getY());
		this.checkBodyBossEnemySprite.setRotation(180);
		if(boss==true){
			if(show==true){
				mAttackBossSprite.setPosition(mBossSprite.getX(), mBossSprite.getY());
			}
		}
	}
	/**
	 * Moves only the boss sprite. Callers must reposition the hit box and the ring themselves.
	 */
	public void moveRelativeXY(float pX,float pY)//move bossMove
	{
		mBossSprite.setPosition(mBossSprite.getX()+pX,  mBossSprite.getY()+pY);
	}
	
	Runnable resetShooted=new Runnable() 
	{
		@Override
		public void run() 
		{
			shooted=true;
			
		}
	};
	
	
	public void moveAndshootRandom(Handler handler,Bullet bulletEnemy,Bullet bulletEnemy2)
	{
		if(active==true)
		{
			
			// A new direction 0..3 is rolled every 1200 ms. On the roll tick only left and right
			// probe ahead. On other ticks only up and down probe. A probe that finds an obstacle
			// reverses the direction.
			if((SystemClock.elapsedRealtime()-time)>1200){
				
				huong = random(0, 3);
				time=SystemClock.elapsedRealtime();
				//doi huong, neu cham vat can thi quay nguoc lai
				if(huong==0)
				{
					statusMoveLeft();
					
					// Three probe points sit on the leading edge: 10 px below the top, 10 px above
					// the bottom, and the middle. For example, with y=100 and height 80 they are
					// at y 110, 170 and 140.
					float pTopXBDB=mBossSprite.getX();
					float pTopYBDB=mBossSprite.getY()+10;
					
					float pBottomXBDB=mBossSprite.getX();
					float pBottomYBDB=mBossSprite.getY()+mBossSprite.getHeight()-10;
					
					float pHeartXBDB=mBossSprite.getX();
					float pHeartYBDB=mBossSprite.getY()+mBossSprite.getHeight()/2;
					
					if(this.collidesWith(pTopXBDB, pTopYBDB, pBottomXBDB, pBottomYBDB, pHeartXBDB, pHeartYBDB))
					{
						huong=1;
						statusMoveRight();
					}
				}
				
				else if(huong==1){
					statusMoveRight();
					
					float pTopXBDB=mBossSprite.getX()+ mBossSprite.getWidth();
					float pTopYBDB=mBossSprite.getY()+10;
					
					float pBottomXBDB=mBossSprite.getX()+ mBossSprite.getWidth();
					float pBottomYBDB=mBossSprite.getY()+mBossSprite.getHeight()-10;
					
					float pHeartXBDB=mBossSprite.getX()+ mBossSprite.getWidth();
					float pHeartYBDB=mBossSprite.getY()+mBossSprite.getHeight()/2;
					
					if(this.collidesWith(pTopXBDB, pTopYBDB, pBottomXBDB, pBottomYBDB, pHeartXBDB, pHeartYBDB))
					{
						huong=0;
						statusMoveLeft();
					}
				}
				
			}
			else
			{
					if(huong==2){
			
						statusMoveUp();
							
						float pLeftXBDB = mBossSprite.getX() + 10;
						float pLeftYBDB = mBossSprite.getY();
						
						float pRightXBDB = mBossSprite.getX() + mBossSprite.getWidth() - 10;
						float pRightYBDB = mBossSprite.getY();
						
						float pHeartXBDB = mBossSprite.getX() + mBossSprite.getWidth()/2;
						float pHeartYBDB = mBossSprite.getY();
						
						if(this.collidesWith(pLeftXBDB, pLeftYBDB, pRightXBDB, pRightYBDB, pHeartXBDB, pHeartYBDB)){
						
							huong = 3;
							statusMoveDown();
						}
						
					} else if(huong == 3) {
						statusMoveDown();
							
						float pLeftXBDB = mBossSprite.getX() + 10;
						float pLeftYBDB = mBossSprite.getY() + mBossSprite.getHeight();
						
						float pRightXBDB = mBossSprite.getX() + mBossSprite.getWidth() - 10;
						float pRightYBDB = mBossSprite.getY() + mBossSprite.getHeight();
						
						float pHeartXBDB = mBossSprite.getX() + mBossSprite.getWidth()/2;
						float pHeartYBDB = mBossSprite.getY() + mBossSprite.getHeight();
						
						if(this.collidesWith(pLeftXBDB, pLeftYBDB, pRightXBDB, pRightYBDB, pHeartXBDB, pHeartYBDB)){
							huong = 2;
							statusMoveUp();
						}
						
					}
			}
			//kiem tra xem co huong moi co the di dc khong => !collidsWith() de kiem tra xem huong moi co cham khong
			if(huong==0){
				float pTopXBDB= mBossSprite.getX();
				float pTopYBDB= mBossSprite.getY()+ 10;
				
				float pBottomXBDB= mBossSprite.getX();
				float pBottomYBDB= mBossSprite.getY() + mBossSprite.getHeight() - 10;
				
				float pHeartXBDB= mBossSprite.getX();
				float pHeartYBDB= mBossSprite.getY() + mBossSprite.getHeight()/2;
				
				if(!this.collidesWith(pTopXBDB, pTopYBDB, pBottomXBDB, pBottomYBDB, pHeartXBDB, pHeartYBDB)){
					this.moveRelativeXY(-speed, 0);
					this.checkBodyBossEnemySprite.setPosition(mBossSprite.getX()+10, mBossSprite.getY());
					this.checkBodyBossEnemySprite.setRotation(0);
					if(boss==true){
						if(show==true){
							mAttackBossSprite.setPosition(mBossSprite.getX(), mBossSprite.getY());
						}
					}
					direction=2;
					if(shooted)
					{
						bulletEnemy.shoot(mBossSprite, mBossSprite.getX()+20, mBossSprite.getY(), direction,false);
						bulletEnemy2.shoot(mBossSprite, mBossSprite.getX()+20, mBossSprite.getY()+mBossSprite.getHeight()/4,direction,false);
					
						shooted=false;
						// Each volley fires two bullets, and at most one volley goes out every
						// 2000 ms.
						handler.postDelayed(resetShooted, 2000);
					}
				}
			}
			else if(huong==1){
				float pTopXBDB= mBossSprite.getX()+mBossSprite.getWidth();
				float pTopYBDB= mBossSprite.getY()+ 10;
				
				float pBottomXBDB= mBossSprite.getX()+mBossSprite.getWidth();
				float pBottomYBDB= mBossSprite.getY() + mBossSprite.getHeight() - 10;
				
				float pHeartXBDB= mBossSprite.getX()+mBossSprite.getWidth();
				float pHeartYBDB= mBossSprite.getY() + mBossSprite.getHeight()/2;
				
				if(!this.collidesWith(pTopXBDB, pTopYBDB, pBottomXBDB, pBottomYBDB, pHeartXBDB, pHeartYBDB)){
				direction=1;
					this.moveRelativeXY(speed, 0);
					this.checkBodyBossEnemySprite.setPosition(mBossSprite.getX(), mBossSprite.getY());
					this.checkBodyBossEnemySprite.setRotation(180);
					if(boss==true){
						if(show==true){
							mAttackBossSprite.setPosition(mBossSprite.getX(), mBossSprite.getY());
						}
					}
					if(shooted)
					{
						bulletEnemy.shoot(mBossSprite, mBossSprite.getX()+mBossSprite.getWidth()-20, mBossSprite.getY(), direction,false);
						bulletEnemy2.shoot(mBossSprite, mBossSprite.getX()+mBossSprite.getWidth()-20, mBossSprite.getY()+mBossSprite.getHeight()/4,direction,false);
						
						shooted=false;
						handler.postDelayed(resetShooted, 2000);
					}
				}
			}
			else if(huong==2){
				float pTopXBDB= mBossSprite.getX()+10;
				float pTopYBDB= mBossSprite.getY();
				
				float pBottomXBDB= mBossSprite.getX()+mBossSprite.getWidth()-10;
				float pBottomYBDB= mBossSprite.getY();
				
				float pHeartXBDB= mBossSprite.getX() + mBossSprite.getWidth()/2;
				float pHeartYBDB= mBossSprite.getY();
				
				if(!this.collidesWith(pTopXBDB, pTopYBDB, pBottomXBDB, pBottomYBDB, pHeartXBDB, pHeartYBDB))
				{
					direction=4;
					// The up and down branches leave the hit box and the ring where the last
					// statusMove put them.
					moveRelativeXY(0, -speed);
					
					//bắn đạn từ boss lên
					if(shooted)
					{
						// The two barrels are at a quarter of the width and at three quarters
						// minus 25. With x=0 and width 100 they are at 25 and 50.
						bulletEnemy.shoot(mBossSprite, mBossSprite.getX()+mBossSprite.getWidth()/4, mBossSprite.getY(), direction,false);
						bulletEnemy2.shoot(mBossSprite, mBossSprite.getX()+mBossSprite.getWidth()*3/4-25, mBossSprite.getY(),direction,false);
						shooted=false;
						handler.postDelayed(resetShooted, 2000);
					}
				}
			}
			else if(huong==3){
				float pTopXBDB= mBossSprite.getX()+10;
				float pTopYBDB= mBossSprite.getY() + mBossSprite.getHeight();
				
				float pBottomXBDB= mBossSprite.getX() + mBossSprite.getWidth() - 10;
				float pBottomYBDB= mBossSprite.getY() + mBossSprite.getHeight();
				
				float pHeartXBDB= mBossSprite.getX() + mBossSprite.getWidth()/2;
				float pHeartYBDB= mBossSprite.getY() + mBossSprite.getHeight();
				
				if(!this.collidesWith(pTopXBDB, pTopYBDB, pBottomXBDB, pBottomYBDB, pHeartXBDB, pHeartYBDB)){
					direction=3;
					this.moveRelativeXY(0, speed);
						
					//bắn đạn từ boss xuống
					if(shooted)
					{
						bulletEnemy.shoot(mBossSprite, mBossSprite.getX()+mBossSprite.getWidth()/4 +5, mBossSprite.getY()+mBossSprite.getHeight(), direction,false);
						bulletEnemy2.shoot(mBossSprite, mBossSprite.getX()+mBossSprite.getWidth()*3/4-25, mBossSprite.getY()+mBossSprite.getHeight(),direction,false);
						shooted=false;
						handler.postDelayed(resetShooted, 2000);
					}
				}
			}
	}
}
	
	/**
	 * Both ends are included, because Math.random() is below 1. For example, random(0,3) truncates
	 * r*4 to 0..3.
	 */
	public int random(int start,int end){
		return (int)(Math.random()*(end-start+1)+start);
	}
	
	public void setTMXTiledMap(TMXTiledMap pTMXTiledMap)
	{
		this.mTMXTiledMap=pTMXTiledMap;
	}
	
	public void setTMXLayer (TMXLayer pTMXLayer)
	{
		this.vatcanTMXLayer=pTMXLayer;
	}
	
	/**
	 * Returns true when a probed tile's first property is named "vatcan", and also through the
	 * final check, which passes whenever a probed tile exists on each side. Null tiles are
	 * skipped, and a tile without properties counts as null. A tile with an empty property list
	 * makes get(0) throw, and the exception leads to false.
	 */
	public boolean collidesWith(float XBDT,float YBDT,float X2BDT,float Y2BDT,float XT,float YT)
	{
		TMXTile vatcanTopRightBDT=vatcanTMXLayer.getTMXTileAt(XBDT, YBDT);
		TMXTile vatcanBottomRightBDT=vatcanTMXLayer.getTMXTileAt(X2BDT, Y2BDT);
		TMXTile vatcanHeartBDT=vatcanTMXLayer.getTMXTileAt(XT, YT);
		if(vatcanTopRightBDT!=null&&vatcanTopRightBDT.getTMXTileProperties(mTMXTiledMap)==null) vatcanTopRightBDT=null;
		if(vatcanBottomRightBDT!=null&&vatcanBottomRightBDT.getTMXTileProperties(mTMXTiledMap)==null) vatcanBottomRightBDT=null;
		if(vatcanHeartBDT!=null&&vatcanHeartBDT.getTMXTileProperties(mTMXTiledMap)==null) vatcanHeartBDT=null;

		TMXProperty VatCan=null;
		try {
			if(vatcanTopRightBDT!=null)
			{	
				VatCan=vatcanTopRightBDT.getTMXTileProperties(mTMXTiledMap).get(0);
				if(VatCan.getName().equals("vatcan")) return true;
			}
			if(vatcanBottomRightBDT!=null)
			{
				VatCan=vatcanBottomRightBDT.getTMXTileProperties(mTMXTiledMap).get(0);
				if(VatCan.getName().equals("vatcan")) return true;
			}
			if(vatcanHeartBDT!=null)
			{
				VatCan=vatcanHeartBDT.getTMXTileProperties(mTMXTiledMap).get(0);
				if(VatCan.getName().equals("vatcan")) return true;
			}
			////////////////////////////////KIEM TRA VA CHAM CUA MOI 2/3 DIEM NEU CHAM 1 VAT CAN
			//// va cham giua vcTopRightBDT va vcHeartBDT
			if(vatcanTopRightBDT!=null&&vatcanHeartBDT!=null)
			{
				VatCan=vatcanTopRightBDT.getTMXTileProperties(mTMXTiledMap).get(0);
				TMXProperty VatCan2BDT=vatcanHeartBDT.getTMXTileProperties(mTMXTiledMap).get(0);
				if(VatCan.getName().equals("vatcan")&&VatCan2BDT.getName().equals("vatcan")) return true;
			}
			
			//// va cham giua vcBottomRightBDT va vcHeartBDT
			if(vatcanBottomRightBDT!=null&&vatcanHeartBDT!=null)
			{
				VatCan=vatcanBottomRightBDT.getTMXTileProperties(mTMXTiledMap).get(0);
				TMXProperty VatCan2=vatcanHeartBDT.getTMXTileProperties(mTMXTiledMap).get(0);
				if(VatCan.getName().equals("vatcan")&&VatCan2.getName().equals("vatcan")) return true;
			}
			//cham neu moi ben co it nhat mot diem nam trong ban do
			if((vatcanTopRightBDT!=null||vatcanHeartBDT!=null)&&(vatcanBottomRightBDT!=null||vatcanHeartBDT!=null))
			{
				return true;
			}

			
		} catch (Exception e) {
		}
		return false;
	}
	
/**
 * Parks the boss and its hit box off-screen and, through active, stops moving and firing.
 */
public void hideTankEnemy()
{
	mBossSprite.setVisible(false);
	mBossSprite.setPosition(-800, -800);
	checkBodyBossEnemySprite.setPosition(-800, -800);
	mBossEnemyHeart.deleteLineHeart();
	active = false;
}

	/**
	 * Health starts at heart (20). At 11-15 the boss turns green with speed 5, at 6-10 yellow with
	 * speed 6, and at 5 or below red with speed 7. Above 15 nothing changes.
	 */
	public void checkHeartBossTank()
	{
		//doi mau boss
		if(mBossEnemyHeart.length<=15 && mBossEnemyHeart.length>10){
			mBossSprite.setColor(Color.GREEN);
			speed=5;
		}
		 else if(mBossEnemyHeart.length<=10&&mBossEnemyHeart.length>5){
			mBossSprite.setColor(Color.YELLOW);
			speed = 6;
		}
		else if(mBossEnemyHeart.length<=5){
			mBossSprite.setColor(Color.RED);
			speed=7;
		}
	}
	
					
	/**
	 * Must be called every frame. The first call arms a 2000 ms delay and rolls the size. After
	 * the delay the ring scales from 3 to big over 5 s, shows for 5000 ms and hides; the next call
	 * then arms the 2000 ms delay and rolls the size again.
	 */
	public void showAttackBoss()
	{
			if(time_xh==0){//tao or reset bien time de tao attank boss
				time_xh=2000;//do delay de tao Attank boss
				big=random(3, 5);
				time_start=SystemClock.elapsedRealtime();//lay thoi gian ban dau
			}
			else if((SystemClock.elapsedRealtime()-time_start)>time_xh && time_start !=0)
			{
				// The body runs at most once per cycle, since it sets time_start_ht to non-zero.
				while(time_start_ht == 0)
				{
					//tao attannk
					this.mAttackBossSprite.registerEntityModifier(new ScaleModifier(5, 3, big));
					mAttackBossSprite.setVisible(true);
					time_start_ht=SystemClock.elapsedRealtime();
					time_end_ht=5000;//thoi gian attannk hit va ke
					show=true;
				}//tao xong
				//bat dau an theo thoi gian
				if(time_start_ht!=0&&(SystemClock.elapsedRealtime()-time_start_ht)> time_end_ht)
				{
					mAttackBossSprite.setVisible(false);
					mAttackBossSprite.setPosition(-800, -800);
					time_xh = 0;
					time_start = SystemClock.elapsedRealtime();
					time_start_ht = 0;
					time_end_ht = 0;
					show = false;
				}
			}
	}
	
	/**
	 * Brings the boss back at 600,200 in white with full health. It does not change speed.
	 */
	public void revivalBoss()
	{
		mBossSprite.setColor(Color.WHITE);
		mBossSprite.setPosition(600, 200);
		mBossSprite.setVisible(true);//XUAT HIEN LAI
		this.checkBodyBossEnemySprite.setPosition(600, 200);
		active = true;//ban dan duoc phep lai
		mBossEnemyHeart.length=heart;
	}
}
