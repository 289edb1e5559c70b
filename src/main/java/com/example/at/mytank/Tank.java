/*
 * Loads, places and moves the player's tank and the sprites tied to it in an AndEngine scene. The
 * constructor builds the Heart, onLoadResources fills the texture atlases, and onLoadScene creates
 * the sprites from those regions, so the calls must come in that order before any rotation, move
 * or die method runs. Position is kept in positionX/positionY and pushed to the tank sprite by
 * moveTank. The four rotation methods pick a tile of the 2 by 2 sheet and re-place the hidden
 * check sprites, the shield and the heart line from the tank's current position. checkTankWithDame
 * and myTankDie refill the same tank atlas with another tile sheet.
 */
package com.example.at.mytank;

import android.content.Context;

import com.example.Interface.InterfaceSprite;
import com.example.heart.Heart;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * Implements the InterfaceSprite loading callbacks; onLoadEngineOptions needs nothing from this
 * class and is left empty.
 */
public class Tank implements InterfaceSprite{

	/**
	 * Taken from the engine in onLoadResources and passed to every sprite built in onLoadScene, so
	 * it is null until resources are loaded.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager;

	//Tank của người chơi, chắc chắn phải là sprite động
	public TiledSprite tankPlayerSprite;
	public TiledTextureRegion tankPlayerRegion;
	/**
	 * A buildable atlas, so its sources can be cleared and repacked when the tank sheet is swapped
	 * without creating a new sprite.
	 */
	public BuildableBitmapTextureAtlas tankPlayerTexture;

	//Hai sprite check
	public Sprite checkTankSprite;
	public ITextureRegion checkTankRegion;
	public BitmapTextureAtlas checkTankTexture;

	/**
	 * Hidden like checkTankSprite; it keeps a position and rotation that change with each facing
	 * but is never drawn.
	 */
	public Sprite checkBodySprite;
	private ITextureRegion checkBodyRegion;
	private BitmapTextureAtlas checkBodyTexture;

	//Chứa các thộng số của player tank
	public int mang = 3, max_mang =10;
	public int heart = 2, max_heart =5;
	public int max_dame = 4, current_dame=1;

	/**
	 * Stored position applied by moveTank; values set before onLoadScene become the tank's spawn
	 * point.
	 */
	private float positionX = 0, positionY = 0;


	//Vòng kép bảo vệ tank
	public Sprite mBaoveSprite;
	private BitmapTextureAtlas mBaoveTexture;
	private ITextureRegion mBaoveRegion;

	public Sprite mSaoSprite;
	private BitmapTextureAtlas mSaoTexture;
	private ITextureRegion mSaoRegion;


	//Đây là máu của người chơi
	public Heart mHeartMyTank;

	/**
	 * Both dame values overwrite the field defaults; current_dame later chooses the sheet in
	 * checkTankWithDame.
	 */
	public Tank(int mMaxDame, int mCurrentDame){
		max_dame=mMaxDame;
		current_dame=mCurrentDame;

		// Field initializers run before this body, so the Heart gets heart = 2 here. It must exist
		// now because onLoadResources and onLoadScene call into it.
		mHeartMyTank =new Heart(heart,mCurrentDame);
	}
	@Override
	public void onLoadEngineOptions()	{	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {

		mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
		// The asset base path is global to the factory, so it is set before each group of loads
		// rather than relying on what an earlier load left.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Player/");


		tankPlayerTexture = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 300, 300, TextureOptions.BILINEAR);
		// Splitting the sheet 2 by 2 gives four tiles, indexes 0 to 3, which the rotation methods
		// use one per facing.
		tankPlayerRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tankPlayerTexture, mContext, "tank_tile.png", 2, 2);
		try 
		{
			// The buildable atlas must be packed before load, or there is nothing laid out to
			// upload.
			tankPlayerTexture.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
			tankPlayerTexture.load();
		} 
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			Debug.e(e);
		}



		// Switching the base path here means the remaining assets come from gfx/ and not
		// gfx/Player/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		checkTankTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 28, 2, TextureOptions.BILINEAR);
		checkTankRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(checkTankTexture, mContext, "Check_2.png", 0, 0);
		mEngine.getTextureManager().loadTexture(checkTankTexture);





		mBaoveTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
		mBaoveRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBaoveTexture, mContext, "vong_bao_ve.png", 0, 0);
		mBaoveTexture.load();

		mSaoTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 64, 64, TextureOptions.BILINEAR);
		mSaoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSaoTexture, mContext, "sao_re.png", 0, 0);
		mSaoTexture.load();

		checkBodyTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 60, 31, TextureOptions.BILINEAR);
		checkBodyRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(checkBodyTexture, mContext, "check_vat.png", 0, 0);
		checkBodyTexture.load();
		
		// Heart's resources load last, after the tank's own atlases.
		mHeartMyTank.onLoadResources(mEngine, mContext);
	}

	@Override
	public void onLoadScene(Scene mScene) {
		// Placed at a fixed point and hidden; no method here moves it or makes it visible.
		mSaoSprite=new Sprite(100, 100, mSaoRegion, mVertexBufferObjectManager);
		mSaoSprite.setVisible(false);
		mScene.attachChild(mSaoSprite);


		tankPlayerSprite = new TiledSprite (positionX, positionY, tankPlayerRegion, mVertexBufferObjectManager);
		mScene.attachChild(tankPlayerSprite);
		
		// Tile 0 is the one rotationRight selects, so the tank starts in that facing.
		tankPlayerSprite.setCurrentTileIndex(0);
		// The z-index only affects draw order once the scene sorts its children.
		tankPlayerSprite.setZIndex(1);

		checkTankSprite = new Sprite(tankPlayerSprite.getX()+tankPlayerSprite.getHeight()/2+23, tankPlayerSprite.getY()+tankPlayerSprite.getWidth()-39, checkTankRegion, mVertexBufferObjectManager);
		// Rotation -90 matches what rotationRight sets, in line with tile 0.
		checkTankSprite.setRotation(-90);
		// A scale of 10 on Y stretches the thin 28 by 2 region along its length.
		checkTankSprite.setScaleY(10);
		checkTankSprite.setVisible(false);
		mScene.attachChild(checkTankSprite);
		

		checkBodySprite = new Sprite(tankPlayerSprite.getX(), tankPlayerSprite.getY(), checkBodyRegion, mVertexBufferObjectManager);
		checkBodySprite.setVisible(false);
		mScene.attachChild(checkBodySprite);

		
		mBaoveSprite=new Sprite(tankPlayerSprite.getX()-tankPlayerSprite.getWidth()/2, tankPlayerSprite.getY()-tankPlayerSprite.getHeight()/2, mBaoveRegion, mVertexBufferObjectManager);
		// Loops a one-second fade from full opacity down to 0.3, repeating forever while the
		// shield is shown.
		mBaoveSprite.registerEntityModifier(new LoopEntityModifier(new AlphaModifier(1, 1, 0.3f)));
		mBaoveSprite.setVisible(false);
		mBaoveSprite.setScale(0.7f);
		mScene.attachChild(mBaoveSprite);


		
		// The heart line starts 10 to the right of and 5 above the tank's corner.
		mHeartMyTank.setPositionXY(tankPlayerSprite.getX()+10, tankPlayerSprite.getY()-5);
		mHeartMyTank.onLoadScene(mScene);
	}

	//SetGet_Start

	//Set/Get vị trí
	public void setPositionX(float mX){ positionX=mX; }
	public void setPositionY(float mY){ positionY=mY; }
	public float getPositionX(){ return positionX; }
	public float getPositionY(){ return positionY; }
	public void setPositionXY(float mX, float mY){
		positionX=mX; positionY=mY;
	}

	public void setMang(int mSetMang){
		mang=mSetMang;
	}
	public int getMang(){
		return mang;
	}
	/**
	 * Only this field changes; mHeartMyTank keeps the value it was built with.
	 */
	public void setHeart(int mHeart){
		heart=mHeart;
	}
	public int getHeart(){
		return heart;
	}

	/**
	 * Only stores the level; the tank's image changes only when checkTankWithDame is called.
	 */
	public void setDame(int mLevel){
		current_dame=mLevel;
	}
	public int getDame(){
		return current_dame;
	}
	//SetGet_end

	//Rotation
	public void rotationLeft(Context mContext){
		

		// Each rotation chooses a tile and then places the check sprites, heart line and shield
		// from the tank sprite's current x and y, so after moving the tank a rotation call is what
		// brings these along.
		tankPlayerSprite.setCurrentTileIndex(1);
		checkTankSprite.setPosition(tankPlayerSprite.getX()-tankPlayerSprite.getHeight()/2+10, tankPlayerSprite.getY()+tankPlayerSprite.getWidth()-38);
		checkTankSprite.setRotation(90);
		checkBodySprite.setPosition(tankPlayerSprite.getX()-5, tankPlayerSprite.getY()+10);
		checkBodySprite.setRotation(0);
		mHeartMyTank.mLineHeartSprite.setPosition(tankPlayerSprite.getX()+10, tankPlayerSprite.getY());
		// The shield centre uses half the tank's width and height, the same in all four facings.
		mBaoveSprite.setPosition(tankPlayerSprite.getX()-tankPlayerSprite.getWidth()/2, tankPlayerSprite.getY()-tankPlayerSprite.getHeight()/2);
	}

	public void rotationRight(Context mContext){
		
		tankPlayerSprite.setCurrentTileIndex(0);
		checkTankSprite.setPosition(tankPlayerSprite.getX()+tankPlayerSprite.getHeight()/2+23, tankPlayerSprite.getY()+tankPlayerSprite.getWidth()-38);
		checkTankSprite.setRotation(-90);
		checkBodySprite.setPosition(tankPlayerSprite.getX(), tankPlayerSprite.getY()+10);
		checkBodySprite.setRotation(180);
		mHeartMyTank.mLineHeartSprite.setPosition(tankPlayerSprite.getX()+15, tankPlayerSprite.getY());
		mBaoveSprite.setPosition(tankPlayerSprite.getX()-tankPlayerSprite.getWidth()/2, tankPlayerSprite.getY()-tankPlayerSprite.getHeight()/2);
	}

	public void rotationUp(Context mContext){

		tankPlayerSprite.setCurrentTileIndex(2);
		checkTankSprite.setPosition(tankPlayerSprite.getX()+21, tankPlayerSprite.getY()-10);
		checkTankSprite.setRotation(180);
		checkBodySprite.setPosition(tankPlayerSprite.getX()+5, tankPlayerSprite.getY()+5);
		checkBodySprite.setRotation(90);
		mHeartMyTank.mLineHeartSprite.setPosition(tankPlayerSprite.getX()+20, tankPlayerSprite.getY()+tankPlayerSprite.getHeight());
		mBaoveSprite.setPosition(tankPlayerSprite.getX()-tankPlayerSprite.getWidth()/2, tankPlayerSprite.getY()-tankPlayerSprite.getHeight()/2);
	}

	public void rotationDown(Context mContext){

		tankPlayerSprite.setCurrentTileIndex(3);
		checkTankSprite.setPosition(tankPlayerSprite.getX()+21, tankPlayerSprite.getY()+tankPlayerSprite.getHeight()+10);
		checkTankSprite.setRotation(0);
		checkBodySprite.setPosition(tankPlayerSprite.getX()+5, tankPlayerSprite.getY()+20);
		checkBodySprite.setRotation(-90);
		mHeartMyTank.mLineHeartSprite.setPosition(tankPlayerSprite.getX()+20, tankPlayerSprite.getY());
		mBaoveSprite.setPosition(tankPlayerSprite.getX()-tankPlayerSprite.getWidth()/2, tankPlayerSprite.getY()-tankPlayerSprite.getHeight()/2);
	}

	/**
	 * Moves only the tank sprite; check sprites, shield and heart line stay put until a rotation
	 * method runs.
	 */
	public void moveTank(){
		tankPlayerSprite.setPosition(positionX, positionY);
	}

	public void moveX(float mX){
		positionX=mX;
		moveTank();
	}
	public void moveY(float mY){
		positionY=mY;
		moveTank();
	}
	public void moveXY(float mX, float mY){
		positionX=mX;
		positionY=mY;
		moveTank();
	}
	/**
	 * Relative moves add to the stored position, e.g. positionX 100 and moveRelativeX(5) give 105,
	 * then the sprite is set there.
	 */
	public void moveRelativeX(float mX){
		positionX+=mX;
		moveTank();
	}
	public void moveRelativeY(float mY){
		positionY+=mY;
		moveTank();
	}
	public void moveRelativeXY(float mX, float mY){
		positionX+=mX;
		positionY+=mY;
		moveTank();
	}

	//Đổi texture tank theo mức dame hiện tại
	public  void checkTankWithDame(Context mContext){

		// Reset to gfx/Player/ because onLoadResources left the base path at gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Player/");
		// Only levels 1 to 4 have a sheet; any other value leaves the atlas as it is.
		switch (current_dame){
		case 1:
			// Clearing first means the builder packs only the new sheet into the 300 by 300 atlas
			// instead of adding it beside the old one.
			tankPlayerTexture.clearTextureAtlasSources();
			BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tankPlayerTexture, mContext, "tank_tile.png", 2, 2);
			try 
			{
				tankPlayerTexture.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
				tankPlayerTexture.load();
			} 
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}
			break;
		case 2:
			tankPlayerTexture.clearTextureAtlasSources();
			BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tankPlayerTexture, mContext, "tank_tile_1.png", 2, 2);
			try 
			{
				tankPlayerTexture.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
				tankPlayerTexture.load();
			} 
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}
			break;
		case 3:
			tankPlayerTexture.clearTextureAtlasSources();
			BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tankPlayerTexture, mContext, "tank_tile_2.png", 2, 2);
			try 
			{
				tankPlayerTexture.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
				tankPlayerTexture.load();
			} 
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}
			break;
		case 4:
			tankPlayerTexture.clearTextureAtlasSources();
			BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tankPlayerTexture, mContext, "tank_tile_3.png", 2, 2);
			try 
			{
				tankPlayerTexture.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
				tankPlayerTexture.load();
			} 
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}
			break;
		}
	}


	public void myTankDie(Context mContext){
		// The tank, body check and shield are moved to a point with negative x; checkTankSprite
		// and the heart line are left where they are.
		tankPlayerSprite.setPosition(-500, 500);
		checkBodySprite.setPosition(-500, 500);
		mBaoveSprite.setPosition(-500, 500);

		// Restores the level-1 sheet, the same steps as case 1 of checkTankWithDame, while
		// current_dame keeps its value.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Player/");
		tankPlayerTexture.clearTextureAtlasSources();
		BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tankPlayerTexture, mContext, "tank_tile.png", 2, 2);
		try 
		{
			tankPlayerTexture.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
			tankPlayerTexture.load();
		} 
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			Debug.e(e);
		}

	}

}
